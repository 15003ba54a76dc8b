/*
 * Walks a source by position, with kind choosing the source: 0 an IndexedCollection, 1 an array, 2
 * an IdentityArraySet's values, and any other value a ViewGroup's children. hasNext and next share
 * the index counter, and only the ViewGroup kind supports remove.
 */
package unnamed

import android.view.ViewGroup
import java.util.NoSuchElementException

class IndexedIterator<T>(
    @JvmField val kind: Int,
    @JvmField val data: Any?
) : MutableIterator<T>, ReadOnlyMarker {
    @JvmField
    var index = 0

    constructor(array: Array<out Any?>) : this(1, array)

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> index < (data as IndexedCollection<*>).size
            1 -> index < (data as Array<out Any?>).size
            2 -> index < (data as IdentityArraySet<*>).size
            else -> index < (data as ViewGroup).childCount
        }
    }

    override fun next(): T {
        when (kind) {
            0 -> {
                if (hasNext()) {
                    val i: Int = index++
                    val collection = data as IndexedCollection<*>
                    return collection.get(i) as T
                }
                ErrorReporter.reportNoSuchElement()
                return null as T
            }

            1 -> try {
                val arr = data as Array<out Any?>
                val ch = index++
                return arr[ch] as T
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Past the end, index is stepped back so it stays at size and hasNext keeps
                // returning false; for example, with size 3, index 3 goes to 4 and then back to 3.
                index--
                throw NoSuchElementException(e.message)
            }

            2 -> {
                val arraySet = data as IdentityArraySet<*>
                val ch = index++
                val obj: Any? = arraySet.values[ch]
                // A null slot goes to ErrorReporter.reportError instead of being returned as an
                // element.
                if (obj != null) {
                    return obj as T
                }
                ErrorReporter.reportError(
                    "null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet"
                )
                return null as T
            }

            else -> {
                val ch = index++
                val vg = data as ViewGroup
                // Past the last child, getChildAt gives null, which becomes an
                // IndexOutOfBoundsException here.
                return (vg.getChildAt(ch) ?: throw IndexOutOfBoundsException()) as T
            }
        }
    }

    override fun remove() {
        // Removes the child returned last and steps index back: after next returned child 2, index
        // 3 becomes 2, so the following next call yields what was child 3.
        if (kind != 0 && kind != 1 && kind != 2) {
            (data as ViewGroup).removeViewAt(--index)
            return
        }
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}

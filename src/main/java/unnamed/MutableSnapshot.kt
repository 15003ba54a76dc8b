@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/** A mutable snapshot of the compose runtime as the Recomposer copy takes, enters, applies and disposes it. */
class MutableSnapshot(@JvmField val snapshot: androidx.compose.runtime.snapshots.MutableSnapshot) {
    private var previous: Snapshot? = null

    fun nestedSnapshot(readObserver: IndexedCallback, writeObserver: IndexedObserver): MutableSnapshot =
        MutableSnapshot(snapshot.takeNestedMutableSnapshot({ readObserver.invoke(it) }, { writeObserver.invoke(it) }))

    /** Enters this snapshot on the current thread; restoreCurrent with the result leaves it again. */
    fun makeCurrent(): Any {
        previous = snapshot.unsafeEnter()
        return this
    }

    fun apply() = snapshot.apply()

    fun dispose() = snapshot.dispose()

    companion object {
        @JvmStatic
        fun restoreCurrent(entered: Any?) {
            val entry = entered as MutableSnapshot
            entry.snapshot.unsafeLeave(entry.previous)
        }

        /** The current thread's snapshot, wrapped when it is a mutable one. */
        @JvmStatic
        fun current(): Any {
            val current = Snapshot.current
            return if (current is androidx.compose.runtime.snapshots.MutableSnapshot) MutableSnapshot(current) else current
        }
    }
}

/*
 * A callback that prunes a ChildState's EntryList against a ChangeEvent. Entries whose code
 * differs from index are removed from the event's listeners, the kept entries are compacted to the
 * front, and an emptied list is detached from the owner.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 当 [owner] 仍处于 [index] 且记录仍为 [entries] 时，移除记录值不等于 [index] 的条目，
 * 并从 [ChangeEvent.listeners] 中注销；其余条目前移压缩。
 */
internal class EntryRemover(val owner: ChildState, val index: Int, val entries: EntryList) :
        Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val changeEvent = p1 as ChangeEvent
        // Nothing changes unless the owner is still at index and still holds this same list, so a
        // list that has since been replaced is left alone.
        if (owner.height != index || entries != owner.layoutBuilder || changeEvent !is ChangeEvent)
                return Unit
        val record = entries
        val length = entries.size
        var writeIndex = 0
        for (readIndex in 0 until length) {
            val shared = record.items[readIndex] as Any
            val code = record.codes[readIndex]

            // With index 3 and codes [3,5,3], slot 1 is unregistered and slot 2 moves to slot 1,
            // so writeIndex ends at 2.
            if (code != index) {
                changeEvent.listeners.remove(shared, owner)
            } else {
                if (writeIndex != readIndex) {
                    record.items[writeIndex] = shared
                    record.codes[writeIndex] = code
                }
                writeIndex++
            }
        }
        // size is read before it is reset, so every slot from writeIndex up to the old size is
        // nulled.
        val itemsSize = record.size
        for (index in writeIndex until itemsSize) {
            record.items[index] = null
        }
        record.size = writeIndex
        if (writeIndex == 0) owner.layoutBuilder = null
        return Unit
    }
}

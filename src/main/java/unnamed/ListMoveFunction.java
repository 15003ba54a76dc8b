/*
 * Moves a run of count items from fromIndex to before toIndex in the list held by a ListApplier,
 * when invoked with the applier, a SlotEditor and an EffectTracker.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ListMoveFunction extends Lambda implements ComposableLambda {
    public final int fromIndex;
    public final int toIndex;
    public final int count;

    public ListMoveFunction(final int fromIndex, final int toIndex, final int count) {
        super(3);
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.count = count;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final ListApplier applier = (ListApplier) p1;
        HashUtil.prepare(applier, (SlotEditor) p2, (EffectTracker) p3);
        final ArrayList list = applier.getList();
        final int fromIndex = this.fromIndex;
        final int toIndex = this.toIndex;
        final int count = this.count;
        // When moving forward, removal shifts later items left by count, so the insert index is
        // toIndex minus count. For example, moving 2 items from 1 to 5 in [a,b,c,d,e,f] inserts at
        // 3 and gives [a,d,e,b,c,f].
        final int target = (fromIndex > toIndex) ? toIndex : (toIndex - count);
        if (count == 1) {
            if (fromIndex != toIndex + 1 && fromIndex != toIndex - 1) {
                list.add(target, list.remove(fromIndex));
            }
            else {
                // Neighbouring items are swapped in place
                list.set(fromIndex, list.set(toIndex, list.get(fromIndex)));
            }
        }
        else {
            final List subList = list.subList(fromIndex, count + fromIndex);
            // The run is copied before clear because the sublist is a view of the list, and
            // clearing it empties the view too.
            final ArrayList copyOf = ListUtils.copyOf(subList);
            subList.clear();
            list.addAll(target, copyOf);
        }
        return Unit.INSTANCE;
    }
}

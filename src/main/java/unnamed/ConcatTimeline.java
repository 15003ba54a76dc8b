/*
 * Joins an ordered list of child timelines into one, translating indices and uids between the
 * combined timeline and each child. The constructor builds two prefix-sum arrays, windowOffsets
 * over the children's I1() counts and periodOffsets over their l1l() counts, and maps each child
 * uid to its position. Index lookups pick a child with Util.ll on one of these arrays, call the
 * child with the index minus that child's offset, then shift the child's answer by an offset.
 * Child-to-child navigation follows either plain order or the shuffle order's arrays, and children
 * whose l1I() is true are passed over.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConcatTimeline extends Timeline {
    /**
     * uids[k] belongs to timelines[k]; combined uids are built as Pair(child uid, child-local
     * uid).
     */
    public final Object[] uids;
    /**
     * Reverse of uids, filled in the constructor; a duplicate uid keeps the later child's index.
     */
    public final HashMap uidToIndex;

    public final Timeline[] timelines;
    /**
     * windowOffsets[k] is the sum of I1() over the children before k; with I1() counts 2, 3, 1 it
     * is [0, 2, 5] and windowCount is 6.
     */
    public final int[] windowOffsets;
    /**
     * periodOffsets[k] is the same exclusive running sum taken over the children's l1l() counts.
     */
    public final int[] periodOffsets;
    public final int periodCount;
    public final int windowCount;
    public final int childCount;
    public final ShuffleOrder shuffleOrder;
    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
    }

    /**
     * Both helpers walk the list in the same order, so timelines and uids line up by index.
     */
    public ConcatTimeline(ArrayList arrayList, ShuffleOrder shuffleOrder) {
        this(timelinesOf(arrayList), uidsOf(arrayList), shuffleOrder);
    }

    public ConcatTimeline(Timeline[] timelines, Object[] uids, ShuffleOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.I.length;
        this.timelines = timelines;
        this.windowOffsets = new int[timelines.length];
        this.periodOffsets = new int[timelines.length];
        this.uids = uids;
        this.uidToIndex = new HashMap();
        int windowTotal = 0;
        int index = 0;
        int periodTotal = 0;
        // Each child's offsets are recorded before its counts are added, which makes the sums
        // exclusive.
        for (Timeline timeline : timelines) {
            this.timelines[index] = timeline;
            this.periodOffsets[index] = periodTotal;
            this.windowOffsets[index] = windowTotal;
            periodTotal += timeline.l1l();
            windowTotal += this.timelines[index].I1();
            this.uidToIndex.put(uids[index], index);
            index += 1;
        }

        this.periodCount = periodTotal;
        this.windowCount = windowTotal;
    }

    private static Timeline[] timelinesOf(ArrayList arrayList) {
        Timeline[] timelines = new Timeline[arrayList.size()];

        int size = arrayList.size();
        for (int idx = 0; idx < size; idx++) {
            ChildTimeline chiTimeline = (ChildTimeline) arrayList.get(idx);
            timelines[idx] = chiTimeline.I();
        }

        return timelines;
    }

    private static Object[] uidsOf(ArrayList arrayList) {
        Object[] uids = new Object[arrayList.size()];

        int size = arrayList.size();
        for (int idx = 0; idx < size; idx++) {
            ChildTimeline chiTimeline = (ChildTimeline) arrayList.get(idx);
            uids[idx] = chiTimeline.l();
        }

        return uids;
    }

    /**
     * Returns the combined index for a Pair of child uid and child-local uid as the child's
     * windowOffsets entry plus the child's own answer; a non-Pair, an unknown child uid or a child
     * answer of -1 all give -1.
     */
    @Override
    public final int I(Object o) {
        int childIndex;
        Object childUid;
        Object periodUid;
        Integer integer;
        Pair pair;
        if (o instanceof Pair) {
            pair = (Pair)o;
            childUid = pair.first;
            periodUid = pair.second;
            integer = (Integer)this.uidToIndex.get(childUid);

            if (integer == null) {
                childIndex = -1;
            } else {
                childIndex = integer;
            }

            if (childIndex != -1) {
                int indexInChild = this.timelines[childIndex].I(periodUid);

                if (indexInChild != -1) {
                    return this.windowOffsets[childIndex] + indexInChild;
                }
            }
        }

        return -1;
    }

    @Override
    public final int I1() {
        return this.windowCount;
    }

    @Override
    public final Period II(Object obj, Period period) {
        Pair pair = (Pair)obj;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        Integer intObject = (Integer)this.uidToIndex.get(childUid);
        int childIndex = intObject == null ? -1 : intObject;
        int offset = this.periodOffsets[childIndex];
        this.timelines[childIndex].II(periodUid, period);
        period.ll += offset;
        period.I = obj;

        return period;
    }

    /**
     * The child is chosen from windowOffsets, so i counts in I1() units; with offsets [0, 2, 5],
     * if child 1 is chosen, i = 3 reaches it as 1.
     */
    @Override
    public final Period Il(int i, Period period, boolean z) {
        int childIndex = Util.ll(this.windowOffsets, i + 1, false, false);
        int periodOffset = this.periodOffsets[childIndex];
        int windowOffset = this.windowOffsets[childIndex];
        this.timelines[childIndex].Il(i - windowOffset, period, z);
        period.ll += periodOffset;

        if (z) {
            Object childUid = this.uids[childIndex];
            Object periodUid = period.I;
            periodUid.getClass();
            period.I = Pair.create(childUid, periodUid);
        }

        return period;
    }

    public final int getPreviousChildIndex(int i, boolean z) {
        if (z) {
            i = this.shuffleOrder.ll[i] - 1;
            return i >= 0 ? this.shuffleOrder.I[i] : -1;
        } else {
            return i > 0 ? i - 1 : -1;
        }
    }

    /**
     * Mirror of getPreviousChildIndex, returning -1 past the last shuffled place or past
     * childCount - 1.
     */
    public final int getNextChildIndex(int i, boolean z) {
        if (z) {
            i = this.shuffleOrder.ll[i] + 1;
            int[] iArr = this.shuffleOrder.I;
            return i < iArr.length ? iArr[i] : -1;
        } else {
            return i < this.childCount - 1 ? i + 1 : -1;
        }
    }

    @Override
    public final int l1l() {
        return this.periodCount;
    }

    /**
     * Here the child comes from periodOffsets, so i counts in l1l() units, while the shifts
     * applied afterwards use windowOffsets.
     */
    @Override
    public final Window3 lII(int i, Window3 window3, long j) {
        int childIndex = Util.ll(this.periodOffsets, i + 1, false, false);
        int periodOffset = this.periodOffsets[childIndex];
        int windowOffset = this.windowOffsets[childIndex];
        this.timelines[childIndex].lII(i - periodOffset, window3, j);
        Object childUid = this.uids[childIndex];
        Object singleUid = Window3.l1l;
        Object windowUid = window3.l;

        // A reference comparison: when the child reports the shared Window3.l1l object the bare
        // child uid is used, otherwise a Pair of child uid and the child's value.
        if (singleUid != windowUid) {
            childUid = Pair.create(childUid, windowUid);
        }

        window3.l = childUid;
        window3.lIl += windowOffset;
        window3.lII += windowOffset;
        return window3;
    }

    /**
     * Gives the uid at index i as Pair(child uid, child's uid at i minus that child's
     * windowOffsets entry).
     */
    @Override
    public final Object lIl(int i) {
        int childIndex = Util.ll(this.windowOffsets, i + 1, false, false);
        int offset = this.windowOffsets[childIndex];
        return Pair.create(this.uids[childIndex], this.timelines[childIndex].lIl(i - offset));
    }

    @Override
    public final int l(boolean z) {
        if (this.childCount != 0) {
            int childIndex = 0;
            if (z) {
                int[] shuffled = this.shuffleOrder.I;
                if (shuffled.length > 0) {
                    childIndex = shuffled[0];
                } else {
                    childIndex = -1;
                }
            }

            // skip over empty children
            do {
                Timeline[] children = this.timelines;
                if (!children[childIndex].l1I()) {
                    // The child's answer moves into combined numbering by adding its periodOffsets
                    // entry; -1 results only with no children or when every child has l1I() true.
                    int offset = this.periodOffsets[childIndex];
                    return children[childIndex].l(z) + offset;
                }
                childIndex = this.getNextChildIndex(childIndex, z);
            } while (childIndex != -1);
        }

        return -1;
    }

    /**
     * Same walk as l, but from the last child backwards: plain childCount - 1, or the final
     * shuffled entry when z is set.
     */
    @Override
    public final int ll(boolean z) {
        int childIndex = this.childCount;
        if (childIndex != 0) {
            if (z) {
                int[] shuffled = this.shuffleOrder.I;
                if (shuffled.length > 0) {
                    childIndex = shuffled[shuffled.length - 1];
                } else {
                    childIndex = -1;
                }
            } else {
                childIndex--;
            }

            // skip over empty children
            do {
                Timeline[] children = this.timelines;
                if (!children[childIndex].l1I()) {
                    int offset = this.periodOffsets[childIndex];
                    return children[childIndex].ll(z) + offset;
                }
                childIndex = this.getPreviousChildIndex(childIndex, z);
            } while (childIndex != -1);
        }

        return -1;
    }

    /**
     * Asks the child first, passing an i2 of 2 as 0, so only this method acts on the value 2.
     */
    @Override
    public final int ll1(int i, int i2) {
        int[] offsets = this.periodOffsets;
        int childNdx = Util.ll(offsets, i + 1, false, false);
        int offset = offsets[childNdx];
        Timeline[] children = this.timelines;
        int indexInChild = children[childNdx].ll1(i - offset, i2 == 2 ? 0 : i2);
        if (indexInChild != -1) {
            return offset + indexInChild;
        }

        // This neighbour search always uses plain order, since ll1 takes no z.
        int childNextNdx;
        for (childNextNdx = this.getPreviousChildIndex(childNdx, false);
                childNextNdx != -1 && children[childNextNdx].l1I();
                childNextNdx = this.getPreviousChildIndex(childNextNdx, false)) {
        }

        if (childNextNdx != -1) {
            int nextOffset = offsets[childNextNdx];
            return children[childNextNdx].ll(false) + nextOffset;
        }

        // Only when no earlier child with l1I() false exists does an i2 of 2 fall back to
        // ll(false), the combined last index; any other i2 gives -1.
        if (i2 == 2) {
            return this.ll(false);
        }

        return -1;
    }

    /**
     * Forward counterpart of ll1 that follows the shuffle order when z is set; with an i2 of 2 and
     * no later usable child it returns l(z).
     */
    @Override
    public final int l1(int i, int i2, boolean z) {
        int[] offsets = this.periodOffsets;
        int childNdx = Util.ll(offsets, i + 1, false, false);
        int offset = offsets[childNdx];
        Timeline[] children = this.timelines;
        int indexInChild = children[childNdx].l1(i - offset, i2 != 2 ? i2 : 0, z);
        if (indexInChild != -1) {
            return offset + indexInChild;
        }

        int childNextNdx;
        for (childNextNdx = this.getNextChildIndex(childNdx, z);
                childNextNdx != -1 && children[childNextNdx].l1I();
                childNextNdx = this.getNextChildIndex(childNextNdx, z)) {
        }

        if (childNextNdx != -1) {
            int nextOffset = offsets[childNextNdx];
            return children[childNextNdx].l(z) + nextOffset;
        }

        if (i2 == 2) {
            return this.l(z);
        }

        return -1;
    }
}

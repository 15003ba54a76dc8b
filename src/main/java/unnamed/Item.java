/*
 * Value key for one media period: a period uid plus ad group, ad index, window sequence number and
 * next ad group, with equality and hashing over all five fields.
 */
package unnamed;

import java.util.Objects;

/** Identifies a media period (media3 MediaPeriodId): the period uid plus ad position. */
public final class Item {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    public Item(Object periodUid) {
        // A -1 in each ad field and in the window sequence marks it unset, so such an item is not
        // an ad.
        this(periodUid, -1, -1, -1L, -1);
    }

    public Item(Object periodUid, long windowSequenceNumber) {
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public Item(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    /**
     * Only adGroupIndex decides this, and adIndexInAdGroup is not checked.
     */
    public final boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Item)) {
            return false;
        }
        Item other = (Item) o;
        // periodUid is dereferenced first, so this expects a non-null periodUid; the other four
        // fields are compared as primitives.
        return periodUid.equals(other.periodUid) && adGroupIndex == other.adGroupIndex
                && adIndexInAdGroup == other.adIndexInAdGroup && windowSequenceNumber == other.windowSequenceNumber
                && nextAdGroupIndex == other.nextAdGroupIndex;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields equals compares, so equal items hash alike.
        return Objects.hash(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
    }
}

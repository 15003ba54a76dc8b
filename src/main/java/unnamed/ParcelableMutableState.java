/*
 * Holds one value whose reads and writes go through the current snapshot's records and which can
 * be written to an Android Parcel. Reads notify the read observer and return the record visible to
 * the snapshot. Writes skip values the policy deems equivalent; otherwise they update a writable
 * record under the shared lock and then notify the write observer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState implements Parcelable, ValueSetter {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableStateCreator(0);
    public final MutationPolicy policy;
    public ValueRecord stateRecord;

    public ParcelableMutableState(Object value, MutationPolicy policy) {
        this.policy = policy;
        this.stateRecord = new ValueRecord(value);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.ValueSetter
    public final Object getValue() {
        ValueRecord stateRecord = this.stateRecord;
        // The read observer, if present, is told about the read before the lookup, even when no
        // record turns out to be visible.
        SnapshotInfo snapshot = SnapshotHolder.currentSnapshot();
        IntCallback readObserver = snapshot.readObserver;
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        ValueRecord readable = SnapshotHolder.readable(stateRecord, snapshot.id, snapshot.invalid);
        if (readable != null) {
            return readable.value;
        }
        // Reached when no record is readable for this snapshot; the null return matters only if
        // the error helper returns normally.
        RandomExtensions.error("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
        return null;
    }

    /**
     * Conflict merge rule: when the policy deems the current and applied values equivalent, the
     * current record is kept; otherwise null means there is no merged record.
     */
    public final ValueRecord resolveConflict(ValueRecord previous, ValueRecord current, ValueRecord applied) {
        if (this.policy.equivalent(current.value, applied.value)) {
            return current;
        }
        return null;
    }

    @Override // unnamed.ValueSetter
    public final void setValue(Object value) {
        ValueRecord stateRecord = this.stateRecord;
        SnapshotInfo snapshot = SnapshotHolder.currentSnapshot();
        ValueRecord readable = SnapshotHolder.readable(stateRecord, snapshot.id, snapshot.invalid);
        if (readable == null) {
            RandomExtensions.error("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
            return;
        }
        // Writing an equivalent value is a no-op: no record changes and the write observer is not
        // called.
        if (this.policy.equivalent(readable.value, value)) {
            return;
        }
        ValueRecord currentRecord = this.stateRecord;
        SnapshotInfo writeSnapshot;
        synchronized (SnapshotHolder.lock) {
            // The snapshot is fetched again inside the lock, so the writable record and the
            // assignment match the snapshot that is current at write time.
            writeSnapshot = SnapshotHolder.currentSnapshot();
            SnapshotHolder.overwritableRecord(currentRecord, this, writeSnapshot, readable).value = value;
        }
        // The write observer comes from the snapshot read inside the lock and runs after the lock
        // is released.
        IntCallback writeObserver = writeSnapshot.writeObserver;
        if (writeObserver == null) {
            return;
        }
        writeObserver.invoke(this);
    }

    @Override
    public final String toString() {
        ValueRecord stateRecord = this.stateRecord;
        SnapshotInfo snapshot = SnapshotHolder.currentSnapshot();
        ValueRecord readable = SnapshotHolder.readable(stateRecord, snapshot.id, snapshot.invalid);
        if (readable == null) {
            RandomExtensions.error("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
            return null;
        }
        StringBuilder sb = new StringBuilder("MutableState(value=");
        sb.append(readable.value);
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass() serves only to throw for a null parcel before anything is written.
        parcel.getClass();
        parcel.writeValue(getValue());
        StructuralPolicy structuralPolicy = StructuralPolicy.INSTANCE;
        MutationPolicy mutationPolicy = this.policy;
        int formatIndex;
        // The value is written first, then index 0, 1 or 2 for the structural, referential or
        // KIND_11 policy; an unknown policy calls the error helper and writes no index.
        if (mutationPolicy.equals(structuralPolicy)) {
            formatIndex = 0;
        } else if (mutationPolicy.equals(KindedFactory.REFERENTIAL_EQUALITY_POLICY)) {
            formatIndex = 1;
        } else if (mutationPolicy.equals(ValueType.KIND_11)) {
            formatIndex = 2;
        } else {
            RandomExtensions.error("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        parcel.writeInt(formatIndex);
    }
}

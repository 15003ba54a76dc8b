/*
 * Rebuilds saved-state objects from a Parcel. The kind given to the constructor picks which type
 * to build and which array type newArray allocates. The one-argument createFromParcel passes a
 * null class loader to each branch, while the two-argument overload passes the caller's loader.
 * Kind 0 goes through restoreMutableState, and kind 1 accepts only an absent super state. Kinds 2
 * to 20 hand the parcel to that type's constructor, and any other kind builds
 * ParcelableSavedStateT and then reads three more fields itself.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Set once in the constructor, so a given creator always takes the same branch in
     * createFromParcel and newArray, and the two switches must keep the same numbering.
     */
    public final int kind;

    public ParcelableStateCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads exactly two entries, a value and then a policy int, so the writer must put them in
     * that order.
     */
    public static ParcelableMutableState restoreMutableState(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to the loader of this class, so the value is never read with a
        // null loader from this method.
        Object readValue = parcel.readValue(classLoader != null ? classLoader : ParcelableStateCreator.class.getClassLoader());
        // The int following the value selects the mutation policy.
        int readInt = parcel.readInt();
        // The policy int maps 0 to StructuralEqualityPolicy.INSTANCE, 1 to
        // KindedFactory.REFERENTIAL_EQUALITY_POLICY and 2 to ValueType.KIND_11; for example, a
        // stored 3 or -1 reaches the failure branch.
        SnapshotMutationPolicy snapshotMutationPolicy = null;
        if (readInt == 0) {
            snapshotMutationPolicy = StructuralEqualityPolicy.INSTANCE;
        } else if (readInt == 1) {
            snapshotMutationPolicy = KindedFactory.REFERENTIAL_EQUALITY_POLICY;
        } else if (readInt != 2) {
            // If Assertions.fail returns, null is returned and the value already read from the
            // parcel is discarded.
            Assertions.fail(StringUtils2.buildMessage(readInt, "Unsupported MutableState policy ", " was restored"));
            return null;
        } else {
            snapshotMutationPolicy = ValueType.KIND_11;
        }
        return new ParcelableMutableState(readValue, snapshotMutationPolicy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Stays null unless the parcel holds a null super state, so a non-null one ends with a
        // null result if the failure call returns.
        SavedStateSuper savedStateSuper = null;
        switch (this.kind) {
            case 0:
                return restoreMutableState(parcel, null);
            case 1:
                // The super state is only checked for absence, so the loader passed here doesn't
                // affect which branch is taken.
                Parcelable readParcelable = parcel.readParcelable(null);
                if (readParcelable == null) {
                    // A successful restore hands back the shared BaseSavedState.EMPTY instance
                    // rather than a new object.
                    savedStateSuper = BaseSavedState.EMPTY;
                } else {
                    Assertions.fail("superState must be null");
                }
                return savedStateSuper;
            case 2:
                return new ParcelableSavedStateA(parcel, null);
            case 3:
                return new ParcelableSavedStateB(parcel, null);
            case 4:
                return new ParcelableSavedStateC(parcel, null);
            case 5:
                return new SparseArraySavedState(parcel, null);
            case 6:
                return new ParcelableSavedStateE(parcel, null);
            case 7:
                return new ParcelableSavedStateF(parcel, null);
            case 8:
                return new BundleParcelable(parcel, null);
            case 9:
                return new ParcelableSavedStateH(parcel, null);
            case 10:
                return new BundleSavedState(parcel, null);
            case 11:
                return new ParcelableSavedStateJ(parcel, null);
            case 12:
                return new ParcelableSavedStateK(parcel, null);
            case 13:
                return new ParcelableSavedStateL(parcel, null);
            case 14:
                return new ParcelableSavedStateM(parcel, null);
            case 15:
                return new ParcelableSavedStateN(parcel, null);
            case 16:
                return new ParcelableSavedStateO(parcel, null);
            case 17:
                return new ParcelableSavedStateP(parcel, null);
            case 18:
                return new ParcelableSavedStateQ(parcel, null);
            case 19:
                return new ParcelableSavedStateR(parcel, null);
            case 20:
                return new ParcelableSavedStateS(parcel, null);
            // Catches every kind outside 0 to 20, including negative values, e.g. kind 21 or -1
            // both build ParcelableSavedStateT.
            default:
                ParcelableSavedStateT parcelableSavedStateT = new ParcelableSavedStateT(parcel, null);
                // These reads run after the constructor has taken its own part of the parcel, so
                // firstValue, secondValue and superState must follow that part in this exact
                // order.
                parcelableSavedStateT.firstValue = parcel.readInt();
                parcelableSavedStateT.secondValue = parcel.readInt();
                parcelableSavedStateT.superState = parcel.readParcelable(null);
                return parcelableSavedStateT;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Each kind must allocate the array type of the object that the same kind builds in
        // createFromParcel.
        switch (this.kind) {
            case 0:
                return new ParcelableMutableState[i];
            case 1:
                return new BaseSavedState[i];
            case 2:
                return new ParcelableSavedStateA[i];
            case 3:
                return new ParcelableSavedStateB[i];
            case 4:
                return new ParcelableSavedStateC[i];
            case 5:
                return new SparseArraySavedState[i];
            case 6:
                return new ParcelableSavedStateE[i];
            case 7:
                return new ParcelableSavedStateF[i];
            case 8:
                return new BundleParcelable[i];
            case 9:
                return new ParcelableSavedStateH[i];
            case 10:
                return new BundleSavedState[i];
            case 11:
                return new ParcelableSavedStateJ[i];
            case 12:
                return new ParcelableSavedStateK[i];
            case 13:
                return new ParcelableSavedStateL[i];
            case 14:
                return new ParcelableSavedStateM[i];
            case 15:
                return new ParcelableSavedStateN[i];
            case 16:
                return new ParcelableSavedStateO[i];
            case 17:
                return new ParcelableSavedStateP[i];
            case 18:
                return new ParcelableSavedStateQ[i];
            case 19:
                return new ParcelableSavedStateR[i];
            case 20:
                return new ParcelableSavedStateS[i];
            default:
                // Like createFromParcel, the default covers every unlisted kind, so it must stay
                // ParcelableSavedStateT to match.
                return new ParcelableSavedStateT[i];
        }
    }

    /**
     * Same mapping as the one-argument overload, but the caller's loader is forwarded to every
     * branch. For kind 0, restoreMutableState still replaces a null loader with this class's
     * loader.
     */
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        SavedStateSuper savedStateSuper2 = null;
        switch (this.kind) {
            case 0:
                return restoreMutableState(parcel, classLoader);
            case 1:
                // Reading with the caller's loader lets a non-null super state of an app class be
                // unparcelled before it is rejected.
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    savedStateSuper2 = BaseSavedState.EMPTY;
                } else {
                    Assertions.fail("superState must be null");
                }
                return savedStateSuper2;
            case 2:
                return new ParcelableSavedStateA(parcel, classLoader);
            case 3:
                return new ParcelableSavedStateB(parcel, classLoader);
            case 4:
                return new ParcelableSavedStateC(parcel, classLoader);
            case 5:
                return new SparseArraySavedState(parcel, classLoader);
            case 6:
                return new ParcelableSavedStateE(parcel, classLoader);
            case 7:
                return new ParcelableSavedStateF(parcel, classLoader);
            case 8:
                return new BundleParcelable(parcel, classLoader);
            case 9:
                return new ParcelableSavedStateH(parcel, classLoader);
            case 10:
                return new BundleSavedState(parcel, classLoader);
            case 11:
                return new ParcelableSavedStateJ(parcel, classLoader);
            case 12:
                return new ParcelableSavedStateK(parcel, classLoader);
            case 13:
                return new ParcelableSavedStateL(parcel, classLoader);
            case 14:
                return new ParcelableSavedStateM(parcel, classLoader);
            case 15:
                return new ParcelableSavedStateN(parcel, classLoader);
            case 16:
                return new ParcelableSavedStateO(parcel, classLoader);
            case 17:
                return new ParcelableSavedStateP(parcel, classLoader);
            case 18:
                return new ParcelableSavedStateQ(parcel, classLoader);
            case 19:
                return new ParcelableSavedStateR(parcel, classLoader);
            case 20:
                return new ParcelableSavedStateS(parcel, classLoader);
            default:
                // The caller's loader reaches both the constructor and the trailing
                // readParcelable, so superState classes resolve the same way as the rest of the
                // object.
                ParcelableSavedStateT parcelableSavedStateT = new ParcelableSavedStateT(parcel, classLoader);
                parcelableSavedStateT.firstValue = parcel.readInt();
                parcelableSavedStateT.secondValue = parcel.readInt();
                parcelableSavedStateT.superState = parcel.readParcelable(classLoader);
                return parcelableSavedStateT;
        }
    }
}

package unnamed;

import androidx.datastore.preferences.PreferencesProto;

/** Position of a preference value case among the proto's value cases (ValueCase.ordinal()). */
public final class CaseIndex {
    private CaseIndex() {
    }

    /** The position of the case with the given number; an unknown number throws. */
    public static int ordinalOf(int caseNumber) {
        PreferencesProto.Value.ValueCase valueCase = PreferencesProto.Value.ValueCase.forNumber(caseNumber);
        if (valueCase == null) {
            throw new IllegalArgumentException("Unknown value case " + caseNumber);
        }
        return valueCase.ordinal();
    }
}

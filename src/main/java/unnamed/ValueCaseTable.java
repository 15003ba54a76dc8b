package unnamed;

import androidx.datastore.preferences.PreferencesProto.Value.ValueCase;

/**
 * The branch the preferences reader takes per value case, by case position (CaseIndex): 1 boolean,
 * 2 float, 3 double, 4 int, 5 long, 6 string, 7 string set, 8 not set.
 */
public final class ValueCaseTable {
    public static final int[] mapping = new int[ValueCase.values().length];

    static {
        mapping[ValueCase.BOOLEAN.ordinal()] = 1;
        mapping[ValueCase.FLOAT.ordinal()] = 2;
        mapping[ValueCase.DOUBLE.ordinal()] = 3;
        mapping[ValueCase.INTEGER.ordinal()] = 4;
        mapping[ValueCase.LONG.ordinal()] = 5;
        mapping[ValueCase.STRING.ordinal()] = 6;
        mapping[ValueCase.STRING_SET.ordinal()] = 7;
        mapping[ValueCase.VALUE_NOT_SET.ordinal()] = 8;
    }

    private ValueCaseTable() {
    }
}

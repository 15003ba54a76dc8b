package unnamed;

import kotlin.text.StringsKt;

/**
 * One-argument conversions; kind picks the conversion. It is the same function as ValueTransform,
 * with the same kinds: 11 (logs a tap on a week day that is not in the future) and 15 (the app's
 * string of a resource id, "" when it fails) run ValueTransform's case once App and the day
 * items are in the build; 13 and 14 are below.
 */
public final class ValueConverter implements IntCallback {
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 13:
                // Verse texts are separated by two spaces.
                return ((String) value).concat("  ");
            case 14: {
                String text = (String) value;
                // Lines get a two-space indent; a blank line shorter than 2 becomes two spaces.
                if (StringsKt.isBlank(text)) {
                    return text.length() >= 2 ? text : "  ";
                }
                return "  " + text;
            }
            default:
                throw new IllegalStateException("ValueConverter kind " + kind);
        }
    }
}

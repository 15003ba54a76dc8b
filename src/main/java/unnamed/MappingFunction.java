package unnamed;

import android.widget.TextView;

/** One-argument mappings used when joining items to text; kind picks the mapping. */
public final class MappingFunction implements IntCallback {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 8:
                // An OTP input field gives its current text.
                return ((TextView) value).getText().toString();
            default:
                throw new IllegalStateException("MappingFunction kind " + kind);
        }
    }
}

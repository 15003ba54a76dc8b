/*
 * Pairs a text label with a boolean flag and a kind code, and the kind code decides how the pair
 * prints.
 */
package unnamed;

public final class LabeledFlag {
    public final int kind;
    public final boolean enabled;
    public final String label;

    public LabeledFlag(String label, boolean enabled) {
        // The two-argument constructor fixes kind at 1, so toString falls through to Object's
        // default form.
        this.kind = 1;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                String str = this.label;
                // Only kind 0 reaches here, e.g. label "x" and enabled true print as "{x}true".
                return "{" + str + "}" + this.enabled;
            default:
                return super.toString();
        }
    }

    public LabeledFlag(String label, boolean enabled, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
    }
}

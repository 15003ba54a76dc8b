/*
 * Wraps a StepType as a value object: equality and hash depend only on type, so two instances with
 * the same type act as the same key in hashed collections.
 */
package unnamed;

public final class Step2 extends Step {
    public final StepType type;

    public Step2(StepType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other){
            if(other instanceof Step2){
                Step2 other2 = (Step2)other;
                if(this.type == other2.type){
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when type is null, even though equals would treat two null
        // types as equal.
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "Step2(type=" + this.type + ")";
    }
}

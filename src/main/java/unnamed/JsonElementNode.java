package unnamed;

/** A node of a JSON tree; its text form is the compact JSON. */
public abstract class JsonElementNode {
    @Override
    public String toString() {
        return new JsonElementFactory().toJson(this);
    }
}

package unnamed;

/** A custom attribute of a motion widget; type is its value kind (5 = a string). */
public final class CustomVariable {
    public final String name;
    public final int type;
    public final Object value;

    public CustomVariable(String name, int type, Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }
}

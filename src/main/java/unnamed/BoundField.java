package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** A field with its JSON name and the adapter for its type. */
public final class BoundField {
    public final String name;
    public final Field field;
    public final TypeAdapter typeAdapter;
    public final boolean isFinal;
    /** A JSON null leaves the field as it was (set for primitive fields). */
    public final boolean skipIfNull;

    public BoundField(String name, Field field, TypeAdapter typeAdapter) {
        this.name = name;
        this.field = field;
        this.typeAdapter = typeAdapter;
        this.isFinal = Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers());
        this.skipIfNull = field.getType().isPrimitive();
    }
}

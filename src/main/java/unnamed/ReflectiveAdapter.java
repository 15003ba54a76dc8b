package unnamed;

/** Base of the adapters that read and write an object field by field. */
public abstract class ReflectiveAdapter extends TypeAdapter {
}

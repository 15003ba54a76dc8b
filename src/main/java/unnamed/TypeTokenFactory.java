package unnamed;

/** The registry's enum factory: the same as EnumTypeAdapterFactory. */
public final class TypeTokenFactory extends EnumTypeAdapterFactory {
}

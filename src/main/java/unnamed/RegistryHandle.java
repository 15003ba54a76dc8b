package unnamed;

/** The registry MultiTypeFactory.sharedRegistry holds; no caller reads any of it yet. */
public interface RegistryHandle {
}

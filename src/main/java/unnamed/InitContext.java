package unnamed;

/** The shared context of the measurement components: how many were created and initialized. */
public class InitContext {
    public int componentsCreated;
    public int componentsInitialized;
}

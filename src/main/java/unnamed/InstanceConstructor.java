package unnamed;

/** Makes a new instance of the type it stands for. */
public interface InstanceConstructor {
    Object construct();
}

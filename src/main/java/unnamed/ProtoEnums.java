package unnamed;

/** Argument checks of the runtime. */
public class ProtoEnums {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}

package unnamed;

/** The device's file system. */
public final class FileAccessProvider {
    public static final FileAccess system = new FileAccess();

    private FileAccessProvider() {
    }
}

package unnamed;

/** The bytes are an Android resource of this package, id and density. */
public final class ResourceMetadata extends SourceMetadata {
    public final String packageName;
    public final int resId;
    public final int density;

    public ResourceMetadata(String packageName, int resId, int density) {
        this.packageName = packageName;
        this.resId = resId;
        this.density = density;
    }
}

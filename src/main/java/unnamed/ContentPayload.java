package unnamed;

/**
 * Content offered to a view by paste, drag and drop or the keyboard (androidx ContentInfoCompat);
 * impl holds the platform ContentInfo.
 */
public final class ContentPayload {
    public final WindowDecorHelper impl;

    public ContentPayload(WindowDecorHelper impl) {
        this.impl = impl;
    }
}

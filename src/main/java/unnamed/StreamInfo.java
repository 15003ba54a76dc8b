/*
 * Carries one ICY metadata entry. Applying it to a media metadata builder writes only the title,
 * while the url and raw bytes stay on the object.
 */
package unnamed;

/** SHOUTcast/ICY stream metadata: the StreamTitle and StreamUrl values and the raw bytes. */
public final class StreamInfo implements MetadataEntry {
    public final String title;
    public final String url;
    public final byte[] rawMetadata;

    public StreamInfo(String title, String url, byte[] rawMetadata) {
        this.title = title;
        this.url = url;
        this.rawMetadata = rawMetadata;
    }

    @Override
    public void writeTo(MediaMetadataBuilder builder) {
        // A null title leaves any title already in the builder untouched, but toString still
        // prints it as title="null".
        if (title != null) {
            builder.title = title;
        }
    }

    @Override
    public String toString() {
        return "ICY: title=\"" + title + "\", url=\"" + url + "\"";
    }
}

package unnamed;

import java.util.Arrays;

/** A group of tracks holding the same content in different formats (media3 TrackGroup). */
public class TrackGroupArray extends g82 {
    public final LoaderArgs[] formats;
    /** The same formats, indexed by track. */
    public final LoaderArgs[] tracks;
    public final int length;
    public final String id;

    public TrackGroupArray(String id, LoaderArgs... formats) {
        this.id = id;
        this.formats = formats;
        this.tracks = formats;
        this.length = formats.length;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) o;
        return id.equals(other.id) && Arrays.equals(formats, other.formats);
    }

    @Override
    public final int hashCode() {
        return (527 + id.hashCode()) * 31 + Arrays.hashCode(formats);
    }
}

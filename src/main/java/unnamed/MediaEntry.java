/*
 * Immutable media record holding a URI, a normalized title, a track list, an item queue and a
 * duration, with equality and hashing over those same fields.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class MediaEntry {
    public final String title;
    public final Uri uri;
    public final List tracks;
    public final Queue2 items;
    public final long durationMs;

    public MediaEntry(Uri uri, String title, EntryConfig config,
                      List tracks, Queue2 items, long defaultPositionMs) {
        this.uri = uri;
        // The title is stored after StringUtil.normalize, so equals and hashCode compare the
        // normalized form.
        this.title = StringUtil.normalize(title);
        this.tracks = tracks;
        this.items = items;

        ActivityHandler builder = Queue2.builder();
        for (int i = 0; i < items.size(); i++) {
            EntryItem item = (EntryItem) items.get(i);
            builder.add(new EntryItem());
        }
        builder.build();
        durationMs = defaultPositionMs;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaEntry other)) return false;
        return uri.equals(other.uri)
                && Objects.equals(title, other.title)
                && Objects.equals(null, null)
                && tracks.equals(other.tracks)
                && items.equals(other.items)
                && durationMs == other.durationMs;
    }

    @Override public final int hashCode() {
        // Fields are folded in order using powers of 31: uri times 31, plus the title hash (0 when
        // null), times 29791 (31^3), plus tracks, times 961 (31^2), plus items, times 961 in long
        // arithmetic, plus durationMs, then truncated to int.
        int result = uri.hashCode() * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 29791;
        result = (tracks.hashCode() + result) * 961;
        return (int) ((items.hashCode() + result) * 31 * 31L + durationMs);
    }

    static {
        HashUtil.ofInts(0, 1, 2, 3, 4);
        Util.keyOf(5);
        Util.keyOf(6);
        Util.keyOf(7);
    }
}

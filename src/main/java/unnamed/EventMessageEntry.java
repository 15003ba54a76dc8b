/*
 * An immutable value whose fields are all set once, in the constructor.
 */
package unnamed;

/** An in-band event message (emsg): scheme, value, duration in ms, id and payload. */
public final class EventMessageEntry implements MetadataEntry {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public EventMessageEntry(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        // The array is stored as passed, not copied, so later changes a caller makes to it show
        // here.
        this.messageData = messageData;
    }

    @Override
    public String toString() {
        // messageData is left out, so two entries that differ only in payload print the same text.
        return "EMSG: scheme=" + schemeIdUri + ", id=" + id + ", durationMs=" + durationMs + ", value=" + value;
    }
}

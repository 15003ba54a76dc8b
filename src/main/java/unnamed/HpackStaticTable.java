/*
 * Lists the 61 predefined HPACK header fields in specification order. Once, at class load, it
 * builds a read-only map from each header name to the slot where that name first appears, so a
 * name can be found without scanning the array. Slots are 0-based, so the specification's index is
 * the slot plus one.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The HPACK static table (RFC 7541 appendix A) and each name's first 0-based index in it. */
public final class HpackStaticTable {
    /**
     * Order matters: a field's position here plus one is its index on the wire, so inserting or
     * reordering an entry would shift every later index. An empty value marks an entry that
     * carries only a name.
     */
    public static final HeaderField[] table = {
        new HeaderField(":authority", ""),
        new HeaderField(":method", "GET"),
        new HeaderField(":method", "POST"),
        new HeaderField(":path", "/"),
        new HeaderField(":path", "/index.html"),
        new HeaderField(":scheme", "http"),
        new HeaderField(":scheme", "https"),
        new HeaderField(":status", "200"),
        new HeaderField(":status", "204"),
        new HeaderField(":status", "206"),
        new HeaderField(":status", "304"),
        new HeaderField(":status", "400"),
        new HeaderField(":status", "404"),
        new HeaderField(":status", "500"),
        new HeaderField("accept-charset", ""),
        new HeaderField("accept-encoding", "gzip, deflate"),
        new HeaderField("accept-language", ""),
        new HeaderField("accept-ranges", ""),
        new HeaderField("accept", ""),
        new HeaderField("access-control-allow-origin", ""),
        new HeaderField("age", ""),
        new HeaderField("allow", ""),
        new HeaderField("authorization", ""),
        new HeaderField("cache-control", ""),
        new HeaderField("content-disposition", ""),
        new HeaderField("content-encoding", ""),
        new HeaderField("content-language", ""),
        new HeaderField("content-length", ""),
        new HeaderField("content-location", ""),
        new HeaderField("content-range", ""),
        new HeaderField("content-type", ""),
        new HeaderField("cookie", ""),
        new HeaderField("date", ""),
        new HeaderField("etag", ""),
        new HeaderField("expect", ""),
        new HeaderField("expires", ""),
        new HeaderField("from", ""),
        new HeaderField("host", ""),
        new HeaderField("if-match", ""),
        new HeaderField("if-modified-since", ""),
        new HeaderField("if-none-match", ""),
        new HeaderField("if-range", ""),
        new HeaderField("if-unmodified-since", ""),
        new HeaderField("last-modified", ""),
        new HeaderField("link", ""),
        new HeaderField("location", ""),
        new HeaderField("max-forwards", ""),
        new HeaderField("proxy-authenticate", ""),
        new HeaderField("proxy-authorization", ""),
        new HeaderField("range", ""),
        new HeaderField("referer", ""),
        new HeaderField("refresh", ""),
        new HeaderField("retry-after", ""),
        new HeaderField("server", ""),
        new HeaderField("set-cookie", ""),
        new HeaderField("strict-transport-security", ""),
        new HeaderField("transfer-encoding", ""),
        new HeaderField("user-agent", ""),
        new HeaderField("vary", ""),
        new HeaderField("via", ""),
        new HeaderField("www-authenticate", "")
    };

    /**
     * Keys are byte strings compared by content, so any name with equal bytes finds its entry. The
     * table's names are all lower case, so a name with capitals matches nothing unless it is
     * lowered first.
     */
    public static final Map<I1Il11, Integer> nameToIndex;

    static {
        Map<I1Il11, Integer> map = new LinkedHashMap<>(table.length);
        for (int i = 0; i < table.length; i++) {
            // Names repeat (:method, :path, :scheme, :status), and this check keeps the earliest
            // slot. For example, :method maps to 1 (GET) and :status maps to 7 (200).
            if (!map.containsKey(table[i].name)) {
                map.put(table[i].name, i);
            }
        }
        // Made read-only so the shared static map cannot change after this loop.
        nameToIndex = Collections.unmodifiableMap(map);
    }

    private HpackStaticTable() {
    }
}

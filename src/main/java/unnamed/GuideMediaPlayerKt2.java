package unnamed;

import java.util.Map;

/**
 * Formats one entry for a map's toString: "key=value", with the map itself shown as
 * "(this Map)" so a map holding itself does not recurse.
 */
public final class GuideMediaPlayerKt2 implements IntCallback {
    public final int kind;
    public final Object map;

    public GuideMediaPlayerKt2(int kind, Object map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return text(entry.getKey()) + "=" + text(entry.getValue());
    }

    private String text(Object o) {
        return o == map ? "(this Map)" : String.valueOf(o);
    }
}

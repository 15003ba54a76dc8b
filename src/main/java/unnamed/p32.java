package unnamed;

import java.util.LinkedHashMap;

/** Values by key in insertion order. lIII gives a copy, so a change to the copy leaves this one as it was. */
public class p32 {
    public final LinkedHashMap<String, br2> values;

    public p32() {
        this.values = new LinkedHashMap<>();
    }

    public p32 lIII() {
        p32 copy = new p32();
        copy.values.putAll(values);
        return copy;
    }

    public void lI1I(String key, br2 value) {
        values.put(key, value);
    }
}

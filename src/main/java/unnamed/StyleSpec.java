package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * R8-merged class: a subtitle (TTML) style whose attributes inherit from ancestor styles, and a
 * composable body (block, a three-argument function of scope, composer and flags) kept under a
 * group key.
 */
public final class StyleSpec implements ComposableLambda {
    public final Map<String, Object> attributes = new LinkedHashMap<>();
    public final int key;
    public Object block;

    /** An empty style. */
    public StyleSpec() {
        this(0, null);
    }

    /** A composable body under group key. */
    public StyleSpec(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    /** Takes each attribute of ancestor that this style does not set; a null ancestor changes nothing. */
    public StyleSpec inherit(StyleSpec ancestor) {
        if (ancestor != null) {
            for (Map.Entry<String, Object> e : ancestor.attributes.entrySet()) {
                this.attributes.putIfAbsent(e.getKey(), e.getValue());
            }
        }
        return this;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) this.block).invoke(scope, composer, changed);
    }
}

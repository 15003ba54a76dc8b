/*
 * Short names over JsonCodec for parsing JSON by class or mb2 type, and for writing JSON.
 */
package unnamed;

public class t90 extends JsonCodec {
    /**
     * The class comes first here, the reverse of fromJson's argument order.
     */
    public final Object I(Class type, String json) {
        return fromJson(json, type);
    }

    public final Object ll(String json, mb2 type) {
        return fromJson(json, type);
    }

    public final String l1(Object value) {
        return toJson(value);
    }
}

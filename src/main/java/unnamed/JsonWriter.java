/*
 * Hands the Gson stream writer to il0's constructor and adds nothing else.
 */
package unnamed;

public class JsonWriter extends il0 {
    public JsonWriter(com.google.gson.stream.JsonWriter out) {
        super(out);
    }
}

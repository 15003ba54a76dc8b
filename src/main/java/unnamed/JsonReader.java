/*
 * Hands the Gson stream reader to bl0's constructor and adds nothing else.
 */
package unnamed;

public class JsonReader extends bl0 {
    public JsonReader(com.google.gson.stream.JsonReader in) {
        super(in);
    }
}

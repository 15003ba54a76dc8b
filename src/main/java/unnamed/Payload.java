package unnamed;

/** The JSON body of one logged event. */
public class Payload extends JsonObject {
}

package unnamed;

/** A load that produced no composition, with its status code (negative for failures). */
public class CallResult extends CompositionResult {
    public final int code;

    public CallResult(int code) {
        super(null, null);
        this.code = code;
    }
}

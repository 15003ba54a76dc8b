package unnamed;

/** The broadcast receiver of CallbackReceiver, under the name some screens use. */
public final class LambdaReceiver extends CallbackReceiver {
    public LambdaReceiver(int kind, Object action) {
        super(kind, action);
    }
}

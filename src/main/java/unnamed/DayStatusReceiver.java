package unnamed;

/** The story detail screen's receiver of day status changes (CallbackReceiver kind 5). */
public final class DayStatusReceiver extends CallbackReceiver {
    public DayStatusReceiver(int kind, Object action) {
        super(kind, action);
    }
}

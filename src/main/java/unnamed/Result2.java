package unnamed;

/** Non-success result of a channel operation (ChannelResult.Failed). */
public class Result2 {
    @Override
    public String toString() {
        return "Failed";
    }
}

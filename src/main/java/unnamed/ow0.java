package unnamed;

/** The value ChatHistoryCoroutine2 kind 6 captures (a Glance worker argument); that body reads nothing of it. */
public final class ow0 {
}

package unnamed;

/** The JSON mapper of the event log. */
public final class LogSerializer extends Gson {
}

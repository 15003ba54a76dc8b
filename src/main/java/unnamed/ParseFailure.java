package unnamed;

/** Thrown when media data cannot be parsed: malformed content or an unsupported feature. */
public final class ParseFailure extends RuntimeException {
    public final boolean contentIsMalformed;

    public ParseFailure(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    public static ParseFailure malformed(Throwable cause, String message) {
        return new ParseFailure(message, cause, true);
    }

    public static ParseFailure unsupported(String message) {
        return new ParseFailure(message, null, false);
    }
}

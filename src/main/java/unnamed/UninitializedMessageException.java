package unnamed;

/** Something the player waited for did not happen in time. */
public final class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException(String message) {
        super(message);
    }
}

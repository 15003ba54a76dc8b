package unnamed;

/**
 * Stands where no instance can be made (kind 1: the type cannot be instantiated, kind 2: its
 * constructor could not be made accessible): construct throws with the prepared message.
 */
public final class FailedAdapter implements ObjectConstructor {
    public final String message;
    public final boolean flag;
    public final int kind;

    public FailedAdapter(String message, boolean flag, int kind) {
        this.message = message;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new com.google.gson.JsonIOException(message);
    }
}

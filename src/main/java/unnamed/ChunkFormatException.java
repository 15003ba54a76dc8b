package unnamed;

/** Thrown when a chunk of elementary stream data is malformed. */
public class ChunkFormatException extends RuntimeException {
    public ChunkFormatException() {
    }

    public ChunkFormatException(String message) {
        super(message);
    }

    public ChunkFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}

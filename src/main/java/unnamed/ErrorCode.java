package unnamed;

/** Why a call failed before the server could answer with its own code. */
public enum ErrorCode {
    /** The server answered with a non-2xx HTTP status. */
    HTTP,
    /** The answer was not the JSON envelope expected. */
    PARSE
}

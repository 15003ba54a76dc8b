package unnamed;

/** The config states that carry no config. */
public enum ConfigStates implements ConfigLoadState {
    /** Not read yet. */
    LOADING,
    /** The application could not read or parse the file. */
    FAILED,
    /** The splash screen could not read or parse the file. */
    FALLBACK,
    /** The file is blank. */
    EMPTY
}

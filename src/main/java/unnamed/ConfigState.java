package unnamed;

/** Where loading the app config stands: one of {@link ConfigStates} or {@link ConfigLoaded}. */
public interface ConfigState {
}

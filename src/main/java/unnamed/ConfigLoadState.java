package unnamed;

/** The application's name for {@link ConfigState}. */
public interface ConfigLoadState extends ConfigState {
}

package unnamed;

/** The splash screen's name for {@link ConfigParser}. */
public final class AppConfigParser extends ConfigParser {
}

package unnamed;

/** The format builder extractors fill before publishing a track's format. */
public final class FormatBuilder extends LoaderArgsBuilder {
}

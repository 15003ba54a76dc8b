package unnamed;

/** The unseekable map of an input of unknown duration read as one sample. */
public final class FixedSeekMap extends Unseekable {
    public FixedSeekMap() {
        super(-9223372036854775807L);
    }
}

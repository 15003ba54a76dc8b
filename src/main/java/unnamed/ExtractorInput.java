package unnamed;

/** The input an {@link ExtractorInterface} reads from. */
public class ExtractorInput extends ExtractorInputStream {
    public ExtractorInput(androidx.media3.common.DataReader upstream, long position, long length) {
        super(upstream, position, length);
    }
}

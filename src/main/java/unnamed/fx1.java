package unnamed;

import java.io.IOException;

/** Supplies bytes: reads up to byteCount into sink, returning the count, or -1 at the end. */
public interface fx1 {
    long Ill(long byteCount, OutputBuffer sink) throws IOException;
}

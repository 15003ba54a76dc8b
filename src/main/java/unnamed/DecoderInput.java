package unnamed;

import java.nio.ByteBuffer;

/** A buffer of encoded input for a decoder: data, sample time and flags (4 = end of stream). */
public class DecoderInput {
    public int flags;
    public ByteBuffer data;
    public long timeUs;
}

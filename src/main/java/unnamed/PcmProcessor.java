package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Processes PCM audio buffers (media3's AudioProcessor). */
public interface PcmProcessor {
    /** An empty, direct buffer returned when no output is available. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    PcmFormat configure(PcmFormat inputFormat) throws UnhandledFormatException;

    boolean isActive();

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}

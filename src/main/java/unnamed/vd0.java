package unnamed;

public final class vd0 extends ClosingSource {
    public boolean l11;

    public vd0(Http1Codec owner) {
        super(owner);
    }

    @Override
    public final long read(long byteCount, OutputBuffer outputBuffer) {
        // A negative byteCount or a closed source is reported through ap and returns 0.
        if (byteCount >= 0) {
            if (closed) {
                ap.III("closed");
                return 0L;
            } else if (l11) {
                return -1L;
            } else {
                long read = super.read(byteCount, outputBuffer);
                // The first -1 sets l11 and calls closeSource() once; later reads return -1 without reading
                // again.
                if (read == -1) {
                    l11 = true;
                    closeSource();
                    return -1L;
                }
                return read;
            }
        } else {
            ap.Ill(HashUtil.concatLong(byteCount, "byteCount < 0: "));
            return 0L;
        }
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        // closeSource() is called only if end of stream was not reached, so it runs at most once.
        if (!l11) {
            closeSource();
        }
        closed = true;
    }
}

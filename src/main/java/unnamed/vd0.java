package unnamed;

public final class vd0 extends qd0 {
    public boolean l11;

    public vd0(l1I11I owner) {
        super(owner);
    }

    @Override
    public final long Ill(long byteCount, I1lIl1 outputBuffer) {
        // A negative byteCount or a closed source is reported through ap and returns 0.
        if (byteCount >= 0) {
            if (l1l) {
                ap.III("closed");
                return 0L;
            } else if (l11) {
                return -1L;
            } else {
                long read = super.Ill(byteCount, outputBuffer);
                // The first -1 sets l11 and calls l() once; later reads return -1 without reading
                // again.
                if (read == -1) {
                    l11 = true;
                    l();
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
        if (l1l) {
            return;
        }
        // l() is called only if end of stream was not reached, so it runs at most once.
        if (!l11) {
            l();
        }
        l1l = true;
    }
}

package unnamed;

import java.util.Arrays;

public final class MpegLocationLookupTableFrame extends LabelBase {
    public final int bytesBetweenReference;
    public final int[] bytesDeviations;
    public final int millisecondsBetweenReference;
    public final int[] millisecondsDeviations;
    public final int mpegFramesBetweenReference;

    public MpegLocationLookupTableFrame(int mpegFramesBetweenReference, int bytesBetweenReference, int millisecondsBetweenReference, int[] bytesDeviations, int[] millisecondsDeviations) {
        super("MLLT");
        this.mpegFramesBetweenReference = mpegFramesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        // The arrays are stored as passed, so later changes to the caller's arrays change this
        // frame's equality and hash.
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, not instanceof; since the class is final, the two
        // checks agree.
        if (obj == null || MpegLocationLookupTableFrame.class != obj.getClass()) {
            return false;
        }
        MpegLocationLookupTableFrame mpegLocationLookupTableFrame = (MpegLocationLookupTableFrame) obj;
        // Arrays.equals compares the arrays by content, so frames built from distinct arrays with
        // equal elements are equal.
        if (this.mpegFramesBetweenReference != mpegLocationLookupTableFrame.mpegFramesBetweenReference || this.bytesBetweenReference != mpegLocationLookupTableFrame.bytesBetweenReference || this.millisecondsBetweenReference != mpegLocationLookupTableFrame.millisecondsBetweenReference || !Arrays.equals(this.bytesDeviations, mpegLocationLookupTableFrame.bytesDeviations) || !Arrays.equals(this.millisecondsDeviations, mpegLocationLookupTableFrame.millisecondsDeviations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts at 527 (17 × 31) and folds in each int field times 31, then the two
        // arrays' content hashes. Equal frames therefore hash alike.
        return Arrays.hashCode(this.millisecondsDeviations) + ((Arrays.hashCode(this.bytesDeviations) + ((((((527 + this.mpegFramesBetweenReference) * 31) + this.bytesBetweenReference) * 31) + this.millisecondsBetweenReference) * 31)) * 31);
    }
}

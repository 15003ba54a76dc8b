/*
 * Runs a bisection search for the byte position that matches a target time. startSearch must run
 * first: it builds currentSeekOp from the seek map's first guess and the stream's start and end
 * bounds, or keeps the current operation if it already targets the same time.
 * searchForSeekPosition is then called again and again with the input. Each time it either skips
 * forward within the input or writes a new position into the caller's holder. It then narrows the
 * operation's bounds using what timestampSeeker reports. When the search ends, currentSeekOp is
 * cleared and timestampSeeker is released, so the next search needs a new startSearch.
 */
package unnamed;

public final class BinarySearchSeeker {
    public final SeekParams seekParams;

    public final TimestampSeeker timestampSeeker;
    public final int searchRangeThreshold;
    public SeekOperation currentSeekOp;

    public BinarySearchSeeker(SeekMap seekMap, TimestampSeeker timestampSeeker, long startPosition, long endPosition, long startTimeUs, long endTimeUs, long durationUs, int searchRangeThreshold) {
        this.timestampSeeker = timestampSeeker;
        this.searchRangeThreshold = searchRangeThreshold;
        this.seekParams = new SeekParams(seekMap, startPosition, endPosition, startTimeUs, endTimeUs, durationUs);
    }

    // Reads a big-endian 32-bit integer starting at the given offset.
    public static int readInt(int offset, byte[] data) {
        // Each byte is masked with 0xff so negative bytes do not sign-extend. For example, bytes
        // 00 00 01 02 give 258. Four bytes from offset onward must exist.
        int high = (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16 | (data[offset + 2] & 0xff) << 8;
        return data[offset + 3] & 0xff | high;
    }

    /**
     * Returns 0 when the input already sits at desiredPosition. Otherwise it stores
     * desiredPosition in the holder and returns 1, and the holder is left untouched in the 0 case.
     */
    public static int setSeekResult(ExtractorInput input, long desiredPosition, PositionHolder targetPositionHolder) {
        if (desiredPosition == input.getPosition()) {
            return 0;
        } else {
            targetPositionHolder.position = desiredPosition;
            return 1;
        }
    }

    public final int searchForSeekPosition(ExtractorInput input, PositionHolder positionHolder) {
        while (true) {
            SeekOperation seekOperation = this.currentSeekOp;
            // Throws if startSearch has not created an operation, or if a finished search cleared
            // it.
            GeneralUtils.checkNotNull(seekOperation);

            long lowerBound = seekOperation.lowerBound;
            long upperBound = seekOperation.upperBound;
            long midpoint = seekOperation.midpoint;
            long searchRange = upperBound - lowerBound;
            long threshold = (long) this.searchRangeThreshold;

            // Once upperBound minus lowerBound has shrunk to the threshold or less, the search
            // ends at lowerBound.
            if (searchRange <= threshold) {
                this.currentSeekOp = null;
                this.timestampSeeker.release();
                return setSeekResult(input, lowerBound, positionHolder);
            }

            long distance = midpoint - input.getPosition();

            // A midpoint behind the reader, or more than 262144 bytes ahead of it, is reached by
            // handing it back through the holder rather than by skipping.
            if (distance < 0L || distance > 262144L) {
                return setSeekResult(input, midpoint, positionHolder);
            }

            input.skipFully((int) distance);
            // Resets peeking so the timestamp seeker peeks from the position just skipped to.
            input.resetPeekPosition();

            SeekResult searchResult = this.timestampSeeker.searchTimestamp(input, seekOperation.positionHolder);
            int searchAction = searchResult.resultCode;
            long nextPosition = searchResult.position;
            long nextTime = searchResult.timeUs;

            // Result code -3 ends the search at the current midpoint without touching the bounds.
            if (searchAction == -3) {
                this.currentSeekOp = null;
                this.timestampSeeker.release();
                return setSeekResult(input, midpoint, positionHolder);
            }

            // Code -2 moves the lower side to the result and -1 moves the upper side, and both
            // recompute the midpoint from the new pair. Code 0 is a hit and ends the loop; the
            // loop repeats only after -2 or -1.
            switch (searchAction) {
                case -2:
                    seekOperation.lowerPosition = nextPosition;
                    seekOperation.lowerBound = nextTime;
                    seekOperation.midpoint = SeekOperation.computeMidpoint(
                        seekOperation.positionHolder, nextPosition, seekOperation.lowerPositionAlt, nextTime, seekOperation.upperBound, seekOperation.searchBound
                    );
                    break;

                case -1:
                    seekOperation.lowerPositionAlt = nextPosition;
                    seekOperation.upperBound = nextTime;
                    seekOperation.midpoint = SeekOperation.computeMidpoint(
                        seekOperation.positionHolder, seekOperation.lowerPosition, nextPosition, seekOperation.lowerBound, nextTime, seekOperation.searchBound
                    );
                    break;

                case 0:
                    // In the hit case the result's timeUs value is the target position, and it is
                    // skipped to directly when it lies 0 to 262144 bytes ahead.
                    long targetDistance = nextTime - input.getPosition();
                    if (targetDistance >= 0L && targetDistance <= 262144L) {
                        input.skipFully((int) targetDistance);
                    }
                    this.currentSeekOp = null;
                    this.timestampSeeker.release();
                    return setSeekResult(input, nextTime, positionHolder);

                default:
                    Assertions.fail("Invalid case");
                    return 0;
            }
        }
    }

    public final void startSearch(long timeUs) {
        SeekOperation seekOperation = this.currentSeekOp;
        // A repeated request for the time already being searched keeps the current bounds instead
        // of restarting.
        if (seekOperation != null && seekOperation.timeUs == timeUs) {
            return;
        }

        SeekParams params = this.seekParams;
        SeekMap seekMap = params.seekMap;

        long initialPosition = seekMap.getSeekPosition(timeUs);

        this.currentSeekOp = new SeekOperation(
                timeUs, initialPosition, params.startPosition, params.endPosition, params.startTimeUs, params.endTimeUs
        );
    }
}

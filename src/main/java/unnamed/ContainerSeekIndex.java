package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

/**
 * Builds seek points for a single stream from its index arrays.
 */
public final class ContainerSeekIndex {

  public final int alternativeChunkId;
  public final int chunkId;
  public final StreamFormat format;
  public final TrackOutput output;
  public final long durationUs;

  public int entryCount;

  public int timescale;

  public int searchHint;
  public int[] keyFrameIndices;
  public long[] keyFrameOffsets;

  public long lastSeekTimeUs;
  public int sampleCount;
  public int lastFoundIndex;
  public int currentSample;

  public ContainerSeekIndex(int streamId, StreamFormat format, TrackOutput out) {
    int t = format.length;
    this.format = format;
    int mt = format.getTrackType();
    // Only track types 1 and 2 pass. Any other type fails the state check.
    Assertions.checkState(mt == 1 || mt == 2);
    int typeTag = mt == 2 ? 1667497984 : 1651965952;
    // Two ASCII digits of the stream id: the units digit in the higher byte, the tens digit in the lower.
    int streamDigits = (((streamId % 10) + 0x30) << 8) | ((streamId / 10) + 0x30);
    // Stream 7 gives streamDigits 0x3730, which fills the low 16 bits of the tag.
    chunkId = typeTag | streamDigits;
    durationUs =
            Util.scaleLargeValue(t, format.scale * 1000000L, format.rate, RoundingMode.DOWN);
    this.output = out;
    // alternativeChunkId is -1 for track type 1.
    this.alternativeChunkId =
            (mt == 2 ? streamDigits | 0x62640000 : -1);
    this.lastSeekTimeUs = -1;
    keyFrameOffsets = new long[512];
    keyFrameIndices = new int[512];
    timescale = t;
  }

  public NodePair getSeekPoints(long timeUs) {
    // With no entries, both points sit at time 0 and position lastSeekTimeUs, which is -1 until
    // set.
    if (entryCount == 0) {
      SeekPoint firstSeekPoint = new SeekPoint(0, lastSeekTimeUs);
      return new NodePair(firstSeekPoint, firstSeekPoint);
    }
    // This gives microseconds per unit: 10,000,000 / 300 = 33,333. A timescale of 0 throws
    // ArithmeticException.
    long timescaleDuration = durationUs / timescale;
    int targetTimeIndex = (int)(timeUs / timescaleDuration);
    int index = Util.binarySearchFloor(
            Arrays.copyOf(keyFrameIndices, entryCount), targetTimeIndex, true, true);

    // An exact match returns the same point twice. Otherwise the floor entry and the next one
    // bracket the target.
    if (keyFrameIndices[index] == targetTimeIndex) {
      SeekPoint st = getSeekPoint(index);
      return new NodePair(st, st);
    }

    SeekPoint s = getSeekPoint(index);
    if (index + 1 < entryCount) {
      SeekPoint e = getSeekPoint(index + 1);
      return new NodePair(s, e);
    } else {
      return new NodePair(s, s);
    }
  }

  public SeekPoint getSeekPoint(int index) {
    final long frameIndex = (long)keyFrameIndices[index];
    // Multiplying before dividing keeps the full precision of the per-unit value.
    long timeUs = Util.scaleLargeValue(frameIndex, durationUs, timescale, RoundingMode.DOWN);
    return new SeekPoint(timeUs, keyFrameOffsets[index]);
  }
}

/*
 * Holds an immutable snapshot of five playback values copied from a mutable PlaybackPosition, with
 * value equality over all five. The constructor and toBuilder map the same fields in opposite
 * directions, so a config built from toBuilder's result equals the original.
 */
package unnamed;

public final class PlaybackConfig {
   public final long timeOffset;
   public final long period;
   public final long duration;
   public final float speed;
   public final float pitch;

   static {
      // Builds a config from a default position and asks KeyUtils for keys 0 to 4, keeping none of
      // the results.
      PlaybackPosition defaults = new PlaybackPosition();
      new PlaybackConfig(defaults);
      KeyUtils.keyOf(0);
      KeyUtils.keyOf(1);
      KeyUtils.keyOf(2);
      KeyUtils.keyOf(3);
      KeyUtils.keyOf(4);
   }

   public PlaybackConfig(PlaybackPosition position) {
      // Names differ from their sources: period comes from durationUs, duration from liveOffsetUs
      // and pitch from maxSpeed.
      this.timeOffset = position.timeOffsetUs;
      this.period = position.durationUs;
      this.duration = position.liveOffsetUs;
      this.speed = position.speed;
      this.pitch = position.maxSpeed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaybackConfig)) {
         return false;
      } else {
         PlaybackConfig config = (PlaybackConfig)other;
         // Floats are compared with ==, so a NaN field makes two separate configs unequal, and 0.0
         // equals -0.0.
         return this.timeOffset == config.timeOffset
                 && this.period == config.period
                 && this.duration == config.duration
                 && this.speed == config.speed
                 && this.pitch == config.pitch;
      }
   }

   @Override
   public final int hashCode() {
      long value = this.timeOffset;
      int timeOffsetHash = (int)(value ^ value >>> 32);
      value = this.period;
      int periodHash = (int)(value ^ value >>> 32);
      long durationValue = this.duration;
      int durationHash = (int)(durationValue ^ durationValue >>> 32);
      float floatValue = this.speed;
      int pitchHash = 0;
      int speedHash;
      // Both zeros hash to 0, matching equals, which treats them as equal; other values use their
      // bit pattern.
      if (floatValue != 0.0F) {
         speedHash = Float.floatToIntBits(floatValue);
      } else {
         speedHash = 0;
      }

      floatValue = this.pitch;
      if (floatValue != 0.0F) {
         pitchHash = Float.floatToIntBits(floatValue);
      }

      // Folds the five hashes with multiplier 31 in the same field order equals uses.
      return (((timeOffsetHash * 31 + periodHash) * 31 + durationHash) * 31 + speedHash) * 31 + pitchHash;
   }

   public final PlaybackPosition toBuilder() {
      PlaybackPosition position = new PlaybackPosition(0);
      position.timeOffsetUs = this.timeOffset;
      position.durationUs = this.period;
      position.liveOffsetUs = this.duration;
      position.speed = this.speed;
      position.maxSpeed = this.pitch;
      return position;
   }
}

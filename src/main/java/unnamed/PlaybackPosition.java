/*
 * Mutable holder of three long timing values and two float speeds. The no-argument constructor
 * sets every long to Long.MIN_VALUE + 1 and both floats to -Float.MAX_VALUE, while the int
 * constructor leaves all five at Java's zero defaults.
 */
package unnamed;

public final class PlaybackPosition {
   public long timeOffsetUs;
   public long durationUs;
   public long liveOffsetUs;
   public float speed;
   public float maxSpeed;

   public PlaybackPosition() {
      this.timeOffsetUs = -9223372036854775807L;
      this.durationUs = -9223372036854775807L;
      this.liveOffsetUs = -9223372036854775807L;
      this.speed = -3.4028235E38F;
      this.maxSpeed = -3.4028235E38F;
   }

   public PlaybackPosition(int unused) {
   }
}

/*
 * Value holding a timestamp copied from a TimestampSource, compared and hashed by that timestamp
 * alone. Loading the class builds one instance and runs Util.precompute for 0 through 6.
 */
package unnamed;

public class TimeValue {
    public final long timestamp;

    static {
        TimestampSource source = new TimestampSource();
        new TimeValue(source);
        Util.precompute(0);
        Util.precompute(1);
        Util.precompute(2);
        Util.precompute(3);
        Util.precompute(4);
        Util.precompute(5);
        Util.precompute(6);
    }

    public TimeValue(TimestampSource source) {
        source.getClass();
        int defaultValue = Util.DEFAULT;
        this.timestamp = source.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeValue)) {
            return false;
        }
        return this.timestamp == ((TimeValue) obj).timestamp;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // The XOR folds the high 32 bits onto the low ones before the multiply; for timestamp 1,
        // the result is 1 times 29791, that is 29791.
        return (int) (j ^ (j >>> 32)) * 29791;
    }
}

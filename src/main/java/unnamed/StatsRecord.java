/*
 * Immutable statistics record whose constructor rejects a null key or label and negative start,
 * end, streak or duration values; accumulated and the boxed bounds are not checked. Changes
 * produce a copy through the with methods.
 */
package unnamed;

public final class StatsRecord {
    public final String key;
    public final long accumulated;
    public final long startTime;
    public final long endTime;
    public final long duration;

    public final Boolean enabled;
    public final String label;
    public final Long limit;
    public final Long maxValue;
    public final Long minValue;
    public final long streakDays;

    public StatsRecord(String key, String label, long startTime, long endTime, long streakDays,
                       long accumulated, long duration, Long maxValue, Long minValue, Long limit,
                       Boolean enabled) {
        ApiFactory.checkNotNull(key);
        ApiFactory.checkNotNull(label);
        ApiFactory.checkArgument(startTime >= 0);
        ApiFactory.checkArgument(endTime >= 0);
        ApiFactory.checkArgument(streakDays >= 0);
        ApiFactory.checkArgument(duration >= 0);
        this.key = key;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.streakDays = streakDays;
        this.accumulated = accumulated;
        this.duration = duration;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.limit = limit;
        this.enabled = enabled;
    }

    /**
     * Keeps maxValue; the first argument becomes minValue, the second limit and the third enabled,
     * e.g. withLimits(1L, 5L, true) gives minValue 1 and limit 5.
     */
    public final StatsRecord withLimits(Long valueMin, Long valueMax, Boolean switchEnabled) {
        return new StatsRecord(this.key, label, startTime, endTime, this.streakDays, accumulated,
                duration, maxValue, valueMin, valueMax, switchEnabled);
    }

    /**
     * Copies every field except accumulated, so the constructor checks run again on the unchanged
     * values.
     */
    public final StatsRecord withAccumulated(long accumulated) {
        long endTime = this.endTime;
        long streakDays = this.streakDays;
        return new StatsRecord(this.key, label, startTime, endTime,
                streakDays, accumulated, duration, maxValue, minValue, limit, enabled);
    }
}

/*
 * Immutable value holding an optional start and end time as nullable Doubles, read from JSON under
 * the keys "start" and "end". Equality compares both fields through ObjectChecks.areEqual, and
 * toString prints both fields.
 */
package unnamed;

public final class BibleTimestampDto {

    @JsonKey("start")
    private final Double start;

    @JsonKey("end")
    private final Double end;

    public BibleTimestampDto(Double start, Double end) {
        this.start = start;
        this.end = end;
    }

    public final Double getStart() {
        return this.start;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BibleTimestampDto)) {
            return false;
        }
        BibleTimestampDto bibleTimestampDto = (BibleTimestampDto) other;
        // Start is checked first, so two timestamps with different starts are unequal without ever
        // comparing their ends.
        if (!ObjectChecks.areEqual(this.start, bibleTimestampDto.start)) {
            return false;
        }
        return ObjectChecks.areEqual(this.end, bibleTimestampDto.end);
    }

    @Override
    public final int hashCode() {
        Double start = this.start;
        // Null fields hash as 0, giving 31 * hash(start) + hash(end); both fields null therefore
        // hash to 0.
        int hashCode = (start == null ? 0 : start.hashCode()) * 31;
        Double end = this.end;
        return hashCode + (end == null ? 0 : end.hashCode());
    }

    public final Double getEnd() {
        return this.end;
    }

    @Override
    public final String toString() {
        return "BibleTimestampDto(start=" + this.start + ", end=" + this.end + ")";
    }
}

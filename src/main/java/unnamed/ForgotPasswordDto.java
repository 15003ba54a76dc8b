/*
 * Holds an optional error code read from the error_type field, with value-based equals, hashCode
 * and toString.
 */
package unnamed;

public final class ForgotPasswordDto {

    @JsonName("error_type")
    private final Integer errorType;


    /**
     * Bit 1 of mask discards errorType and stores null; marker is not read.
     */
    public ForgotPasswordDto(Integer errorType, int mask, DefaultsMarker marker) {
        this((mask & 1) != 0 ? null : errorType);
    }

    @Override
	public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ForgotPasswordDto)) {
            return false;
        }
        ForgotPasswordDto other = (ForgotPasswordDto) object;
        // Only errorType is compared.
        return Equality.areEqual(this.errorType, other.errorType);
    }

    public final int hashCode() {
        Integer num = this.errorType;
        // A null errorType hashes to 0.
        return num == null ? 0 : num.hashCode();
    }

    public final Integer getErrorType() {
        return this.errorType;
    }

    public final String toString() {
        return "ForgotPasswordDto(errorType=" + this.errorType + ")";
    }

    public ForgotPasswordDto(Integer errorType) {
        this.errorType = errorType;
    }

    public ForgotPasswordDto() {
        // Mask 1 makes the stored errorType null.
        this(null, 1, null);
    }
}

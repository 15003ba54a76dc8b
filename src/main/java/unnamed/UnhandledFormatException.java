package unnamed;

/** Thrown when a {@link PcmProcessor} cannot handle the format it is configured with. */
public final class UnhandledFormatException extends RuntimeException {
    public final PcmFormat inputFormat;

    public UnhandledFormatException(PcmFormat inputFormat) {
        super("Unhandled input format: " + inputFormat);
        this.inputFormat = inputFormat;
    }
}

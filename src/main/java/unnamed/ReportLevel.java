package unnamed;

/** How an account event is reported. */
public enum ReportLevel {
    STANDARD
}

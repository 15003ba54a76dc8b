package unnamed;

/** Key under which a job is found in a {@link Pipeline}. */
public final class JobKeys {
    public static final ElementKey key = new ElementKey() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    private JobKeys() {
    }
}

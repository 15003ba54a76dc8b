package unnamed;

/** Context keys the Recomposer reads: the job's. */
public final class DefaultMutationPolicy {
    public static final ElementKey JOB_KEY = JobKeys.key;
}

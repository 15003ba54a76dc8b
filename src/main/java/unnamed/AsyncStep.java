package unnamed;

/** One asynchronous step a suspending frame keeps between suspensions. */
public interface AsyncStep {
}

package unnamed;

/** A data store state: the store is closed and reads no more (DataStore's Final); also named FinalState. */
public final class tz extends ConstantBase {
}

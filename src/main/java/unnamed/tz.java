package unnamed;

/** A data store state: reading the value failed. */
public final class tz extends oz1 {
}

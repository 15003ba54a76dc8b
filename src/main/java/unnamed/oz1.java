package unnamed;

/**
 * The state of a data store's value (DataStore's State), see ConstantBase: not read yet
 * (ConstantBase2), read (xf), failed to read (SharedState) or final (tz).
 */
public abstract class oz1 {
}

package unnamed;

/**
 * The state of a data store's value (DataStore's State): not read yet (xf), failed to read (tz), or
 * read; only a read state is compared by identity when collecting.
 */
public abstract class oz1 {
}

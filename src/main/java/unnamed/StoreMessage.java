package unnamed;

/**
 * A message sent to a data store's actor (DataStore's Message); ContentHolder is its read request.
 */
public abstract class StoreMessage {
}

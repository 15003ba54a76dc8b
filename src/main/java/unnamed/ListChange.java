package unnamed;

/** A message asking a data store's actor to update the data (DataStore's Message.Update). */
public final class ListChange extends StoreMessage {
}

package unnamed;

/** A data store state: reading the value failed (DataStore's ReadException); a new read may be asked for. */
public final class SharedState extends ConstantBase {
}

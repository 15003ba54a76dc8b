package unnamed;

/** A data store state: the value has been read (DataStore's Data); ChannelSendCollector calls it NoValue. */
public final class xf extends ConstantBase {
    public final Object value;

    public xf(Object value) {
        this.value = value;
    }
}

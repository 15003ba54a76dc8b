package unnamed;

/** Hands a listener the flags of the events it got in one iteration to the mapper. */
public final class ListenerFlagsInvoker {
    public final Mapper mapper;

    public ListenerFlagsInvoker(Mapper mapper) {
        this.mapper = mapper;
    }

    public final void invoke(Object listener, SparseKeySet flags) {
        mapper.onEvent(listener, flags);
    }
}

package unnamed;

/** Builder of one app message. */
public final class StoredRecordBuilder extends MessageBuilderBase {
    public StoredRecordBuilder(AbstractMessage defaultInstance) {
        super(defaultInstance);
    }
}

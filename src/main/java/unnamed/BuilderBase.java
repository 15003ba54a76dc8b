package unnamed;

/**
 * Builder of a lite message. build() freezes instance; the next change first replaces it by a
 * mutable copy (ensureMutable), so built messages never change.
 */
public class BuilderBase {
    public final AbstractMessage defaultInstance;
    public AbstractMessage instance;
    private boolean built;

    public BuilderBase(AbstractMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (AbstractMessage) defaultInstance.dynamicMethod(4);
    }

    public final void ensureMutable() {
        if (built) {
            AbstractMessage copy = (AbstractMessage) defaultInstance.dynamicMethod(4);
            byte[] bytes = instance.toByteArray();
            try {
                copy.schema().mergeFrom(copy, new FieldReader(bytes, 0, bytes.length), ExtensionLookup.getInstance());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            instance = copy;
            built = false;
        }
    }

    /** The generated builders' name for ensureMutable. */
    public final void copyOnWrite() {
        ensureMutable();
    }

    public final AbstractMessage build() {
        if (!built) {
            instance.schema().makeImmutable(instance);
            built = true;
        }
        return instance;
    }
}

package unnamed;

import java.io.IOException;

/** The runtime's per-class codec: creates, parses, freezes, checks, sizes and writes messages. */
public abstract class SchemaHandler {
    public abstract Object newInstance();

    /** Merges the fields read by reader (a ProtoInput, FieldReader or ByteInput) into message. */
    public abstract void mergeFrom(Object message, Object reader, ExtensionLookup extensions) throws IOException;

    public abstract void makeImmutable(Object message);

    public abstract boolean isInitialized(Object message);

    public abstract int getSerializedSize(Object message);

    public abstract void writeTo(Object message, CodedOutput output) throws IOException;

    /** Writes through a field writer that wraps a CodedOutput, or to a CodedOutput itself. */
    public final void writeTo(Object message, Object writer) throws IOException {
        if (writer instanceof TypedHolder) {
            writer = ((TypedHolder) writer).target;
        }
        if (!(writer instanceof CodedOutput)) {
            throw new IllegalArgumentException("Unsupported writer: " + writer);
        }
        writeTo(message, (CodedOutput) writer);
    }
}

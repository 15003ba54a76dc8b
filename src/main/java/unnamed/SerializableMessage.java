package unnamed;

import java.io.IOException;

/** A message that knows its encoded size and writes itself to a CodedWriter. */
public interface SerializableMessage {
    int getSerializedSize();

    void writeTo(CodedWriter writer) throws IOException;
}

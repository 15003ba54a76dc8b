package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Protobuf input read whole from a stream (a stored preferences file is small). */
public final class ByteInput extends FieldReader {
    /** The field reader wrapping this input, made on first use by the parser. */
    public Allocation allocation;

    public ByteInput(InputStream stream) {
        super(readAll(stream), 0, 0);
        this.limit = buffer.length;
    }

    private static byte[] readAll(InputStream stream) {
        try {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = stream.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
        } catch (IOException e) {
            throw new InvalidDataException(e.getMessage());
        }
    }
}

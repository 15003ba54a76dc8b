package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Reads and writes a DataStore's preferences file (DataStore's Serializer): the value an empty
 * file stands for, the value read from the file, and the value written to it.
 */
public interface PreferencesCodec {
    Object defaultValue();

    Object readFrom(FileInputStream stream) throws IOException;

    void writeTo(Object value, OutputStream output) throws IOException;
}

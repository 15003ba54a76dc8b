/*
 * Reads take the key and then a default value, except getDouble, which takes only the key. The int
 * and long writers take the value first, while putBoolean, putDouble, setDouble and putString take
 * the key first.
 */
package unnamed;

/** The app's key-value settings store; the methods callers use, in their argument orders. */
public interface KeyValueStore {
    boolean contains(String key);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    int getInt(String key, int defaultValue);

    void putInt(int value, String key);

    void saveInt(int value, String key);

    void setInt(int value, String key);

    void storeInt(int value, String key);

    void saveStep(int value, String key);

    long getLong(String key, long defaultValue);

    void putLong(long value, String key);

    void storeLong(long value, String key);

    double getDouble(String key);

    void putDouble(String key, double value);

    void setDouble(String key, double value);

    String getString(String key, String defaultValue);

    void putString(String key, String value);

    void remove(String key);
}

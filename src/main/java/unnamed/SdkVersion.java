package unnamed;

public abstract class SdkVersion {
    public static final Integer sdkInt;

    static {
        Integer num;
        // Read reflectively so this also loads where android.os.Build is absent.
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            num = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            num = null;
        }
        // A missing value, a non-Integer, zero or a negative number all leave sdkInt null, meaning
        // unknown.
        sdkInt = (num == null || num.intValue() <= 0) ? null : num;
    }
}

/*
 * Stores one preference value as a tagged union: each setter writes a case number and a boxed
 * object together. Each getter returns the object only when the case matches, and otherwise a type
 * default. dynamicMethod answers the message runtime's requests for the initialized flag, schema,
 * new instance, builder and default.
 */
package unnamed;

/**
 * The preferences proto's Value message: one preference value, whose case number tells the type
 * (1 boolean, 2 float, 3 int, 4 long, 5 string, 6 string set, 7 double, 0 not set).
 */
public final class PrefValue extends MessageBase {
    private static final PrefValue DEFAULT_INSTANCE = new PrefValue();

    static {
        registerDefaultInstance(PrefValue.class, DEFAULT_INSTANCE);
    }

    private int valueCase_;
    private Object value_;

    public static MessageBuilderBase newBuilder() {
        return (MessageBuilderBase) DEFAULT_INSTANCE.createBuilder();
    }

    public final int valueCaseNumber() {
        return valueCase_;
    }

    /**
     * Setting a new case replaces the old value outright, so setting an int after a string leaves
     * only the int; no setter here returns to case 0.
     */
    private void set(int valueCase, Object value) {
        valueCase_ = valueCase;
        value_ = value;
    }

    public final void setBoolean(boolean value) {
        set(1, value);
    }

    public final void setFloat(float value) {
        set(2, value);
    }

    public final void setInteger(int value) {
        set(3, value);
    }

    public final void setLong(long value) {
        set(4, value);
    }

    public final void setString(String value) {
        set(5, value);
    }

    /** Takes the built message of the builder. */
    public final void setStringSet(MessageBuilderBase builder) {
        set(6, builder.build());
    }

    public final void setDouble(double value) {
        set(7, value);
    }

    public final boolean getBoolean() {
        // A stored false and a value of another case both give false; valueCaseNumber tells them
        // apart.
        return valueCase_ == 1 && (Boolean) value_;
    }

    public final float getFloat() {
        return valueCase_ == 2 ? (Float) value_ : 0f;
    }

    public final int getInteger() {
        return valueCase_ == 3 ? (Integer) value_ : 0;
    }

    public final long getLong() {
        return valueCase_ == 4 ? (Long) value_ : 0L;
    }

    public final String getString() {
        // Gives the empty string, never null, when case 5 is not set.
        return valueCase_ == 5 ? (String) value_ : "";
    }

    public final StringSetProto getStringSet() {
        return valueCase_ == 6 ? (StringSetProto) value_ : StringSetProto.getDefaultInstance();
    }

    public final double getDouble() {
        return valueCase_ == 7 ? (Double) value_ : 0.0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is shifted down by one. Method 1 yields the byte 1, and method 3 the schema
        // naming value_, valueCase_ and StringSetProto. Method 2 and anything past 6 throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "valueCase_", StringSetProto.class});
            case 3:
                return new PrefValue();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

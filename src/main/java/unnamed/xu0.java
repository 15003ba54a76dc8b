package unnamed;

import java.io.IOException;

/** Reads and writes the constants of one enum class by name (SerializedName honoured), as Gson does. */
public final class xu0 extends da2 {
    private final com.google.gson.TypeAdapter<Object> delegate;

    @SuppressWarnings("unchecked")
    public xu0(Class enumClass) {
        this.delegate = (com.google.gson.TypeAdapter<Object>) com.google.gson.internal.bind.TypeAdapters.ENUM_FACTORY
                .create(new com.google.gson.Gson(), com.google.gson.reflect.TypeToken.get(enumClass));
    }

    @Override
    public void I(il0 out, Object value) throws IOException {
        delegate.write(out.out, value);
    }

    @Override
    public Object l(bl0 in) throws IOException {
        return in.io(() -> delegate.read(in.in));
    }
}

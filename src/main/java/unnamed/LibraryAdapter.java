package unnamed;

import java.io.IOException;

/** An adapter whose work is done by one of Gson's own adapters. */
public abstract class LibraryAdapter extends da2 {
    private final com.google.gson.TypeAdapter adapter;

    protected LibraryAdapter(com.google.gson.TypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void I(il0 out, Object value) throws IOException {
        adapter.write(out.out, value);
    }

    @Override
    public final Object l(bl0 in) {
        return in.io(() -> adapter.read(in.in));
    }
}

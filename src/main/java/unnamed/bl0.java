package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * JSON token reader over Gson's streaming reader. Token kinds are numbered from 1 in JsonToken order
 * (1 begin array ... 9 null, 10 end of document); read errors surface unchecked.
 */
public class bl0 {
    public final com.google.gson.stream.JsonReader in;
    /** Kind cached by doPeek, in the numbering of Gson's reader (13 name, 9 string ...). */
    public int peeked;

    public bl0(com.google.gson.stream.JsonReader in) {
        this.in = in;
    }

    interface Read<T> {
        T run() throws IOException;
    }

    final <T> T io(Read<T> step) {
        // A caller that turned a pending name into a value (peeked 8..10) gets it read as a string.
        if (peeked >= 8 && peeked <= 10) {
            JsonReaderInternalAccess.INSTANCE.promoteNameToValue(this);
        }
        peeked = 0;
        try {
            return step.run();
        } catch (com.google.gson.stream.MalformedJsonException e) {
            throw new MalformedJsonException(e.getMessage());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final int peek() {
        return io(() -> in.peek().ordinal() + 1);
    }

    public final int doPeek() {
        int kind = peek();
        // names read as double quoted; true and false share one kind at token level
        final int[] codes = {0, 3, 4, 1, 2, 13, 9, 16, 5, 7, 17};
        return peeked = codes[kind];
    }

    public final boolean hasNext() {
        return io(in::hasNext);
    }

    public final void beginArray() {
        io(() -> { in.beginArray(); return null; });
    }

    public final void endArray() {
        io(() -> { in.endArray(); return null; });
    }

    public final void beginObject() {
        io(() -> { in.beginObject(); return null; });
    }

    public final void endObject() {
        io(() -> { in.endObject(); return null; });
    }

    public final String nextName() {
        return io(in::nextName);
    }

    public final String nextString() {
        return io(in::nextString);
    }

    public final boolean nextBoolean() {
        return io(in::nextBoolean);
    }

    public final void nextNull() {
        io(() -> { in.nextNull(); return null; });
    }

    public final double nextDouble() {
        return io(in::nextDouble);
    }

    public final long nextLong() {
        return io(in::nextLong);
    }

    public final int nextInt() {
        return io(in::nextInt);
    }

    public final void skipValue() {
        io(() -> { in.skipValue(); return null; });
    }

    public final String getPath(boolean previous) {
        return previous ? in.getPreviousPath() : in.getPath();
    }

    public final IllegalStateException unexpectedTokenError(String expected) {
        return new IllegalStateException("Expected " + expected + " but was " + io(in::peek) + " at path " + in.getPath());
    }

    public final int l1ll() {
        return peek();
    }

    public final void lII1() {
        nextNull();
    }

    public final String lI1I() {
        return nextString();
    }

    public final void l11I() {
        skipValue();
    }
}

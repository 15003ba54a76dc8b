package unnamed;

import android.graphics.PointF;

/** Reads Lottie JSON values (Lottie JsonUtils). */
public final class JsonValues {
    private static final int BEGIN_ARRAY = 1;
    private static final int END_ARRAY = 2;
    private static final int NUMBER = 7;

    private JsonValues() {
    }

    /** A number, or the first number of an array. */
    public static float readFloat(JsonTokenReader reader) {
        int token = reader.peek();
        if (token == NUMBER) {
            return (float) reader.nextDouble();
        }
        if (token != BEGIN_ARRAY) {
            throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }

    /** A point given as [x, y] or as two bare numbers, times scale. */
    public static PointF readScaled(JsonTokenReader reader, float scale) {
        boolean array = reader.peek() == BEGIN_ARRAY;
        if (array) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        if (array) {
            while (reader.peek() != END_ARRAY) {
                reader.skipValue();
            }
            reader.endArray();
        }
        return new PointF(x * scale, y * scale);
    }
}

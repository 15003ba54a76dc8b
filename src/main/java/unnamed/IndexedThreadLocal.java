package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.Random;

/**
 * A per-thread scratch object whose kind picks what each thread gets: 0 a float[4] of points,
 * 1 a Random, 2 a PathMeasure, 3 to 5 a Path.
 */
public class IndexedThreadLocal extends ThreadLocal<Object> {
    public final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 0:
                return new float[4];
            case 1:
                return new Random();
            case 2:
                return new PathMeasure();
            default:
                return new Path();
        }
    }
}

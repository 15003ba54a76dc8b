/*
 * Shared drawing helpers. trimPath cuts a path down to a fraction of its length, shifted by a
 * phase and wrapping past the end, using pooled PathMeasure and Path objects. The other helpers
 * close streams, resize bitmaps and read the system display density.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class GraphicUtils {
    public static final PathPool measurePool = new PathPool(2);
    public static final PathPool tempPathPool = new PathPool(3);

    /**
     * Runtime exceptions from close are rethrown; only checked exceptions are swallowed.
     */
    public static void closeQuietly(final Closeable closeable) {
        try {
            closeable.close();
        } catch (final RuntimeException t) {
            throw t;
        } catch (final Exception ignored) {
            // ignored
        }
    }

    public static final PathPool segmentPathPool = new PathPool(4);
    public static final PathPool scratchPathPool = new PathPool(5);
    public static final float HALF_SQRT2 = (float)(Math.sqrt(2.0) / 2.0);

    public static void trimPath(final Path path, final float startNorm, final float endNorm, final float phase) {
        final PathMeasure geo = (PathMeasure)measurePool.get();
        final Path full = (Path)tempPathPool.get();
        final Path segment = (Path)segmentPathPool.get();
        geo.setPath(path, false);
        final float totalLength = geo.getLength();
        // Start 1 with end 0 returns early, leaving the path unchanged.
        if (startNorm == 1.0f && endNorm == 0.0f) {
            return;
        }
        // Paths shorter than one unit, or a range within 0.01 of the full length, are also left as
        // they are.
        if (totalLength < 1.0f || Math.abs(endNorm - startNorm - 1.0f) < 0.01) {
            return;
        }
        final float startTrim = startNorm * totalLength;
        final float endTrim = totalLength * endNorm;
        // Min and max let callers pass the ends in either order.
        float start = Math.min(startTrim, endTrim);
        float end = Math.max(startTrim, endTrim);

        // Example: length 100, start 0.2, end 0.6, phase 0.5 gives 20..60, then 70..110 after the
        // offset.
        final float offset = phase * totalLength;
        start += offset;
        end += offset;
        // Both ends go through PathMath.wrap only when both have passed the end. One overshooting
        // end is kept and handled by the second segment below.
        if (start >= totalLength && end >= totalLength) {
            start = PathMath.wrap(start, totalLength);
            end = PathMath.wrap(end, totalLength);
        }
        if (start < 0.0f) start = PathMath.wrap(start, totalLength);
        if (end < 0.0f) end = PathMath.wrap(end, totalLength);

        // An empty range clears the path rather than drawing nothing through getSegment.
        if (start == end) {
            path.reset();
            return;
        }
        // A range that crosses the seam, such as 90..10, becomes -10..10 so it can be drawn as two
        // pieces.
        if (start >= end) start -= totalLength;

        full.reset();
        geo.getSegment(start, end, full, true);
        // For 70..110, the first call draws 70..100. This branch then adds 0..10 (110 % 100).
        if (end > totalLength) {
            segment.reset();
            geo.getSegment(0.0f, end % totalLength, segment, true);
            full.addPath(segment);
        } else if (start < 0.0f) {
            segment.reset();
            geo.getSegment(start + totalLength, totalLength, segment, true);
            full.addPath(segment);
        }
        path.set(full);
    }

    /**
     * When a resize is needed, the source is recycled. Callers must stop using it and use only the
     * returned bitmap.
     */
    public static Bitmap scaleBitmap(final Bitmap source, final int w, final int h) {
        if (source.getWidth() == w && source.getHeight() == h) return source;
        final Bitmap scaled = Bitmap.createScaledBitmap(source, w, h, true);
        source.recycle();
        return scaled;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}

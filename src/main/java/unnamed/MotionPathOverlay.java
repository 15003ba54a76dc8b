/*
 * Draws a debug picture of a motion path onto a canvas: the path's segments, dashed guide lines,
 * numeric labels for key points, diamond markers and circles at both ends. drawOverlay picks by
 * mode what to add: a straight line with perpendicular-distance labels in mode 2, a box edge with
 * edge labels in mode 3, per-key choices from keyTypes in mode 4, and labels relative to the view
 * in mode 6. Label helpers read the first and last pair in points as the path's start and end.
 * points, pointCount and path are not set by the constructor and must be assigned before
 * drawOverlay runs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Renders the debug overlay for MotionLayout — lines, labels, keyframe markers.
 */
public final class MotionPathOverlay {

    /**
     * Gives the display density for the text size and the width and height that drawPointLabels
     * measures against.
     */
    public final MotionLayout motionLayout;
    /**
     * Scratch rectangle reused to measure each label before it is centred.
     */
    public final Rect textBounds;
    public final Paint linePaint;
    public final Paint endPointPaint;
    public final Paint guidePaint;
    public final Paint textPaint;
    public final float[] tempCoords;
    public final Paint pathPaint;
    /**
     * x,y pairs for key positions: 100 floats hold 50 points, one per keyTypes slot.
     */
    public final float[] pointCoords;
    public final int[] keyTypes;

    /**
     * Flat x,y coordinates, read four at a time as segments by drawLines; the first and last pairs
     * are the path's start and end.
     */
    public float[] points;
    /**
     * Number of keyTypes entries scanned in mode 4.
     */
    public int pointCount;
    public Path path;

    public MotionPathOverlay(MotionLayout motionLayout) {
        this.motionLayout = motionLayout;
        this.textBounds = new Rect();

        this.linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(-21965);
        linePaint.setStrokeWidth(2.0f);
        linePaint.setStyle(Paint.Style.STROKE);

        this.endPointPaint = new Paint();
        endPointPaint.setAntiAlias(true);
        endPointPaint.setColor(-2067046);
        endPointPaint.setStrokeWidth(2.0f);
        endPointPaint.setStyle(Paint.Style.STROKE);

        this.guidePaint = new Paint();
        guidePaint.setAntiAlias(true);
        guidePaint.setColor(-13391360);
        guidePaint.setStrokeWidth(2.0f);
        guidePaint.setStyle(Paint.Style.STROKE);

        this.textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(-13391360);
        float density = motionLayout.getContext().getResources().getDisplayMetrics().density;
        textPaint.setTextSize(density * 12.0f);

        this.tempCoords = new float[8];
        this.pathPaint = new Paint();
        pathPaint.setAntiAlias(true);

        // Dashes of 4 px separated by gaps of 8 px.
        guidePaint.setPathEffect(new DashPathEffect(new float[]{4.0f, 8.0f}, 0.0f));

        this.pointCoords = new float[100];
        this.keyTypes = new int[50];
    }

    /**
     * Draws two dashed edges of the box spanned by the first and last points: a horizontal one at
     * the larger y and a vertical one at the smaller x.
     */
    public void drawBounds(Canvas canvas) {
        float[] pts = points;
        float x1 = pts[0];
        float y1 = pts[1];
        float x2 = pts[pts.length - 2];
        float y2 = pts[pts.length - 1];

        float minX = Math.min(x1, x2);
        float minY = Math.max(y1, y2);
        float maxX = Math.max(x1, x2);
        float maxY = Math.max(y1, y2);

        Paint p = guidePaint;
        canvas.drawLine(minX, minY, maxX, maxY, p);

        canvas.drawLine(Math.min(x1, x2), Math.min(y1, y2),
                Math.min(x1, x2), Math.max(y1, y2), p);
    }

    public void drawOverlay(Canvas canvas, int mode, int count, PathRenderContext context) {
        float x;
        float y;
        Paint debugPaint = guidePaint;
        int[] ktypes = keyTypes;

        // In mode 4, any key of type 1 adds the straight start-to-end line, and any key of type 2
        // adds the box edges.
        if (mode == 4) {
            boolean hasLine = false;
            boolean hasBounds = false;
            for (int i = 0; i < pointCount; i++) {
                if (ktypes[i] == 1) hasLine = true;
                if (ktypes[i] == 2) hasBounds = true;
            }
            if (hasLine) {
                float[] pts = points;
                x = pts[0];
                y = pts[1];
                canvas.drawLine(x, y, pts[pts.length - 2], pts[pts.length - 1], debugPaint);
            }
            if (hasBounds) {
                drawBounds(canvas);
            }
        }

        if (mode == 2) {
            float[] pts = points;
            canvas.drawLine(pts[0], pts[1], pts[pts.length - 2], pts[pts.length - 1], debugPaint);
        }

        if (mode == 3) {
            drawBounds(canvas);
        }

        canvas.drawLines(points, linePaint);

        // Stays 0 without a view, so drawPointLabels then measures against the whole layout.
        int viewWidth = 0;
        int viewHeight = 0;
        View view = context.view;
        if (view != null) {
            viewWidth = view.getWidth();
            viewHeight = context.view.getHeight();
        }

        // Skips the first and last of count positions; position i belongs to key i - 1, e.g. count
        // 4 visits keys 0 and 1 at pointCoords 2 to 5.
        for (int i = 1; i < count - 1; i++) {
            // Keys of type 0 get no marker or label in mode 4.
            if (mode == 4 && ktypes[i - 1] == 0) {
                continue;
            }

            int idx = i * 2;
            x = pointCoords[idx];
            y = pointCoords[idx + 1];

            // Diamond marker around the key point
            path.reset();
            path.moveTo(x, y + 10.0f);
            path.lineTo(x + 10.0f, y);
            path.lineTo(x, y - 10.0f);
            path.lineTo(x - 10.0f, y);
            path.close();

            int cornerIndex = i - 1;
            MotionState cornerPoint = (MotionState) context.keyPoints.get(cornerIndex);

            Paint p = pathPaint;

            if (mode == 4) {
                int type = ktypes[cornerIndex];
                if (type == 1) {
                    drawPerpendicularLabel(canvas, x - 0.0f, y - 0.0f);
                } else if (type == 2) {
                    drawEdgeLabels(canvas, x - 0.0f, y - 0.0f);
                } else if (type == 3) {
                    drawPointLabels(canvas, x - 0.0f, y - 0.0f, viewWidth, viewHeight);
                }
                canvas.drawPath(path, p);
            }

            if (mode == 2) {
                drawPerpendicularLabel(canvas, x - 0.0f, y - 0.0f);
            }

            if (mode == 3) {
                drawEdgeLabels(canvas, x - 0.0f, y - 0.0f);
            }

            if (mode == 6) {
                drawPointLabels(canvas, x - 0.0f, y - 0.0f, viewWidth, viewHeight);
            }

            canvas.drawPath(path, p);
        }

        // Circles of radius 8 mark the start and end.
        if (points.length > 1) {
            x = points[0];
            y = points[1];
            canvas.drawCircle(x, y, 8.0f, endPointPaint);
            float[] pts = points;
            canvas.drawCircle(pts[pts.length - 2], pts[pts.length - 1], 8.0f, endPointPaint);
        }
    }

    public void drawPointLabels(Canvas canvas, float x, float y, int viewWidth, int viewHeight) {
        // x as a fraction of the horizontal room left beside the view: with layout width 1000,
        // view width 200 and x 500, (400 * 100) / 800 + 0.5 gives 50, shown as "0.5".
        int xPercent = (int) ((((x - viewWidth / 2) * 100.0f) / (motionLayout.getWidth() - viewWidth)) + 0.5);
        String xLabel = "" + (xPercent / 100.0f);
        int len = xLabel.length();
        Paint tp = textPaint;
        Rect textBounds = this.textBounds;
        tp.getTextBounds(xLabel, 0, len, textBounds);
        canvas.drawText(xLabel, ((x / 2.0f) - (((textBounds.width()) / 2))) + 0.0f, y - 20.0f, tp);

        // Equals 0, so the horizontal guide runs to the canvas's left edge.
        float minHeight = Math.min(0.0f, 1.0f);
        Paint gp = guidePaint;
        canvas.drawLine(x, y, minHeight, y, gp);

        // The same fraction vertically, using the layout and view heights.
        int yPercent = (int) ((((y - viewHeight / 2) * 100.0f) / (motionLayout.getHeight() - viewHeight)) + 0.5);
        String yLabel = "" + (yPercent / 100.0f);
        tp.getTextBounds(yLabel, 0, yLabel.length(), textBounds);
        canvas.drawText(yLabel, x + 5.0f,
                0.0f - ((y / 2.0f) - (((textBounds.height()) / 2))),
                tp);
        canvas.drawLine(x, y, x, Math.max(0.0f, 1.0f), gp);
    }

    public void drawPerpendicularLabel(Canvas canvas, float x, float y) {
        float[] pts = points;
        float startX = pts[0];
        float startY = pts[1];
        float endX = pts[pts.length - 2];
        float endY = pts[pts.length - 1];

        // Start and end must differ; otherwise lineLen is 0 and the float math yields NaN or
        // infinity instead of throwing.
        float lineLen = (float) Math.hypot(startX - endX, startY - endY);

        float dx = endX - startX;
        float dy = endY - startY;
        float dot = (y - startY) * dy + (x - startX) * dx;
        // t is the projection factor along the line, the dot product divided by the squared
        // length.
        float t = dot / (lineLen * lineLen);

        float projX = dx * t + startX;
        float projY = dy * t + startY;

        Path p2 = new Path();
        p2.moveTo(x, y);
        p2.lineTo(projX, projY);

        float hypot = (float) Math.hypot(projX - x, projY - y);
        // The perpendicular distance as a fraction of the line length, truncated to hundredths:
        // start (0,0), end (100,0) and key (40,30) project to (40,0), a distance of 30, shown as
        // "0.3".
        int progress1000 = (int) ((hypot * 100.0f) / lineLen);
        String label = "" + (progress1000 / 100.0f);
        int len = label.length();
        Paint tp = textPaint;
        Rect textBounds = this.textBounds;
        tp.getTextBounds(label, 0, len, textBounds);
        // The label runs along the perpendicular, centred on it and 20 px off it.
        canvas.drawTextOnPath(label, p2, (hypot / 2.0f) - (((textBounds.width()) / 2)), -20.0f, tp);
        canvas.drawLine(x, y, projX, projY, guidePaint);
    }

    public void drawEdgeLabels(Canvas canvas, float x, float y) {
        float[] pts = points;
        float left = pts[0];
        float top = pts[1];
        float right = pts[pts.length - 2];
        float bottom = pts[pts.length - 1];

        float minX = Math.min(left, right);
        float maxY = Math.max(top, bottom);
        // localX is measured from the box's left edge and localY upward from its larger y.
        float localX = x - Math.min(left, right);
        float localY = Math.max(top, bottom) - y;

        // Rounded to hundredths: start (100,400), end (300,200) and key (150,350) give localX 50
        // over width 200, shown as "0.25"; localY is also 50 over 200.
        int percent = (int) ((((localX * 100.0f) / Math.abs(right - left)) + 0.5));
        String label = "" + (percent / 100.0f);
        int len = label.length();
        Paint tp = textPaint;
        Rect textBounds = this.textBounds;
        tp.getTextBounds(label, 0, len, textBounds);

        // Centres the x label over the horizontal guide, 20 px above the point.
        canvas.drawText(label,
                (localX / 2.0f) - (((textBounds.width()) / 2)) + minX,
                y - 20.0f, tp);

        float minPoint = Math.min(left, right);
        Paint gp = guidePaint;
        // Guides run from the point to the box's left edge and to its larger y.
        canvas.drawLine(x, y, minPoint, y, gp);

        int yPercent = (int) ((((localY * 100.0f) / Math.abs(bottom - top)) + 0.5));
        String yLabel = "" + (yPercent / 100.0f);
        tp.getTextBounds(yLabel, 0, yLabel.length(), textBounds);
        canvas.drawText(yLabel, x + 5.0f,
                maxY - ((localY / 2.0f) - (((textBounds.height()) / 2))), tp);
        canvas.drawLine(x, y, x, Math.max(top, bottom), gp);
    }
}

/*
 * Holds one path command letter with its numeric parameters, and converts an elliptical arc into
 * cubic Bézier curves appended to an android Path. arcToBezier maps both end points into a frame
 * where the ellipse is a unit circle, and finds the centre there. It then picks the sweep
 * direction from the two flags and walks the arc in pieces of at most 45 degrees, each drawn with
 * one cubicTo.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class SvgPathSegment {
    public char command;
    public final float[] params;

    public SvgPathSegment(final char command, final float[] params) {
        super();
        this.command = command;
        this.params = params;
    }

    public SvgPathSegment(final SvgPathSegment svgPathSegment) {
        super();
        this.command = svgPathSegment.command;
        this.params = WorkScheduler.copyOf(svgPathSegment.params, svgPathSegment.params.length);
    }

    /**
     * startX and startY are the arc's start, midX and midY its end, r1 and r2 the radii, and
     * angleDegrees the ellipse rotation.
     */
    public static void arcToBezier(final Path path, final float startX, final float startY, final float midX, final float midY, final float r1, final float r2, final float angleDegrees, final boolean largeFlag, final boolean sweepFlag) {
        final double toRadians = Math.toRadians(angleDegrees);
        final double cos = Math.cos(toRadians);
        final double sin = Math.sin(toRadians);
        double currentX = startX;
        double currentY = startY;
        final double radiusX = r1;
        // Endpoints rotated into the ellipse's frame and scaled to a unit circle
        final double startXUnit = (currentY * sin + currentX * cos) / radiusX;
        final double radiusY = r2;
        final double startYUnit = (currentY * cos + -startX * sin) / radiusY;
        final double endY = midY;
        final double endXUnit = (endY * sin + midX * cos) / radiusX;
        final double endYUnit = (endY * cos + -midX * sin) / radiusY;
        final double deltaX = startXUnit - endXUnit;
        final double deltaY = startYUnit - endYUnit;
        final double middleX = (startXUnit + endXUnit) / 2.0;
        final double middleY = (startYUnit + endYUnit) / 2.0;
        final double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        // Equal end points define no arc, so nothing is drawn.
        if (distanceSquared == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // In unit-circle space the chord length is sqrt(distanceSquared). A negative value means
        // the chord is longer than the diameter 2, so no unit circle passes through both points.
        final double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distanceSquared);
            // Both radii are scaled by chord/1.99999, which leaves the rescaled chord just under 2
            // so the recursive call succeeds; a unit chord of 3 scales the radii by about
            // 1.500008.
            final float adjust = (float)(Math.sqrt(distanceSquared) / 1.99999);
            arcToBezier(path, startX, startY, midX, midY, r1 * adjust, adjust * r2, angleDegrees, largeFlag, sweepFlag);
            return;
        }
        // The centre lies on the chord's perpendicular bisector, offset from the midpoint by
        // sqrt(discriminant) times the chord vector; the flags pick the side.
        final double sqrt = Math.sqrt(discriminant);
        final double scaledDeltaX = sqrt * deltaX;
        final double scaledDeltaY = sqrt * deltaY;
        double centerXUnit;
        double centerYUnit;
        if (largeFlag == sweepFlag) {
            centerXUnit = middleX - scaledDeltaY;
            centerYUnit = middleY + scaledDeltaX;
        }
        else {
            centerXUnit = middleX + scaledDeltaY;
            centerYUnit = middleY - scaledDeltaX;
        }
        double startAngle = Math.atan2(startYUnit - centerYUnit, startXUnit - centerXUnit);
        double sweep = Math.atan2(endYUnit - centerYUnit, endXUnit - centerXUnit) - startAngle;
        // The raw atan2 difference lies between -2π and 2π. If its sign disagrees with sweepFlag,
        // 2π is added or subtracted so that a set sweepFlag gives a positive sweep.
        if (sweepFlag != sweep >= 0.0) {
            if (sweep > 0.0) {
                sweep -= 6.283185307179586;
            }
            else {
                sweep += 6.283185307179586;
            }
        }
        // The centre is scaled back by the radii and rotated by the ellipse angle into path
        // coordinates.
        final double scaledCenterX = centerXUnit * radiusX;
        final double scaledCenterY = centerYUnit * radiusY;
        final double centerX = scaledCenterX * cos - scaledCenterY * sin;
        final double centerY = scaledCenterY * cos + scaledCenterX * sin;
        // Each piece spans at most π/4, so a sweep of π/2 gives 2 pieces and 3π/4+0.1 gives 4. A
        // zero sweep gives none, and nothing is drawn.
        final int segments = (int)Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
        final double cosTheta = Math.cos(toRadians);
        final double sinTheta = Math.sin(toRadians);
        final double cosStart = Math.cos(startAngle);
        final double sinStart = Math.sin(startAngle);
        final double negRadiusX = -radiusX;
        final double negRadiusXCos = negRadiusX * cosTheta;
        final double radiusYSin = radiusY * sinTheta;
        // derivativeX and derivativeY are the ellipse's tangent at the current angle, used to
        // place the control points.
        double derivativeX = negRadiusXCos * sinStart - radiusYSin * cosStart;
        final double negRadiusXSin = negRadiusX * sinTheta;
        final double radiusYCos = radiusY * cosTheta;
        final double anglePerSegment = sweep / segments;
        double derivativeY = cosStart * radiusYCos + sinStart * negRadiusXSin;
        int i = 0;
        while (i < segments) {
            final double endAngle = startAngle + anglePerSegment;
            final double sinEnd = Math.sin(endAngle);
            final double cosEnd = Math.cos(endAngle);
            final double pointX = radiusX * cosTheta * cosEnd + centerX - radiusYSin * sinEnd;
            final double pointY = radiusYCos * sinEnd + (radiusX * sinTheta * cosEnd + centerY);
            final double nextDerivativeX = negRadiusXCos * sinEnd - radiusYSin * cosEnd;
            final double nextDerivativeY = cosEnd * radiusYCos + sinEnd * negRadiusXSin;
            final double delta = endAngle - startAngle;
            final double tan = Math.tan(delta / 2.0);
            final double sinDelta = Math.sin(delta);
            // This is the standard control-point length factor for approximating an elliptical arc
            // of angle delta with one cubic.
            final double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo((float)(derivativeX * alpha + currentX), (float)(derivativeY * alpha + currentY),
                    (float)(pointX - alpha * nextDerivativeX), (float)(pointY - alpha * nextDerivativeY),
                    (float) pointX, (float) pointY);
            i++;
            // The end point and tangent become the start of the next piece.
            currentY = pointY;
            startAngle = endAngle;
            derivativeY = nextDerivativeY;
            currentX = pointX;
            derivativeX = nextDerivativeX;
        }
    }
}

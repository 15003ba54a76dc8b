/*
 * Holds a vector drawable's tree and root settings and renders the tree to a canvas. drawGroupTree
 * walks groups recursively, stacking each local matrix on the parent's. For each path it builds
 * geometry from path data, optionally trims it, maps it into pixel space and then either clips
 * with it or fills and strokes it. The scratch paths, measure, matrix and paints are shared by
 * every path, so each draw overwrites their state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorDrawableState  {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    /**
     * Scratch matrix, rewritten for each path as the group transform followed by viewport-to-pixel
     * scaling.
     */
    public final Matrix renderMatrix = new Matrix();
    public float baseWidth = 0.0F;
    public float baseHeight = 0.0F;
    public float viewportWidth = 0.0F;
    public float viewportHeight = 0.0F;
    /**
     * Root alpha on a 0-255 scale; getAlpha and setAlpha convert it to and from a 0-1 fraction.
     */
    public int rootAlpha = 0xFF;
    public final GroupNode rootGroup;
    /**
     * Scratch paths: fillPath holds a path's untransformed, possibly trimmed geometry, and
     * strokePath the transformed copy that is clipped, filled or stroked.
     */
    public final Path fillPath;
    public final Path strokePath;
    /**
     * Created on the first trimmed path and reused after that.
     */
    public PathMeasure pathMeasure;
    public String rootName = null;
    public Boolean autoMirrored = null;
    /**
     * Name registry filled through the copied group tree, plus this state under rootName when one
     * is set.
     */
    public final NamedObjectMap nameMap = new NamedObjectMap(0);
    /**
     * Both paints are created on first use with anti-aliasing and then reused, so each draw resets
     * shader, alpha and color filter.
     */
    public Paint fillPaint, strokePaint;

    public void setRootAlpha(int alpha) {
        rootAlpha = alpha;
    }

    public int getRootAlpha() {
        return rootAlpha;
    }

    public float getAlpha() {
        return (float) getRootAlpha() / 0xFF;
    }

    public void setAlpha(float alpha) {
        // Truncates, so 0.5 gives 127, not 128; values outside 0 to 1 are not clamped.
        setRootAlpha((int) (0xFF * alpha));
    }

    public VectorDrawableState() {
        rootGroup = new GroupNode();
        fillPath = new Path();
        strokePath = new Path();
    }

    public VectorDrawableState(VectorDrawableState copy) {
        // Copies the group tree through GroupNode's copy constructor, passing this instance's
        // nameMap; the paints and path measure are not copied and are created on first draw.
        rootGroup = new GroupNode(copy.rootGroup, nameMap);
        this.fillPath = new Path(copy.fillPath);
        this.strokePath = new Path(copy.strokePath);
        this.baseWidth = copy.baseWidth;
        this.baseHeight = copy.baseHeight;
        this.viewportWidth = copy.viewportWidth;
        this.viewportHeight = copy.viewportHeight;
        this.rootAlpha = copy.rootAlpha;
        this.rootName = copy.rootName;
        String str = copy.rootName;
        if (str != null) {
            nameMap.put(str, this);
        }
        this.autoMirrored = copy.autoMirrored;
    }

    public final void drawGroupTree(GroupNode group, Matrix parentMatrix, Canvas canvas, int width, int height) {
        Matrix stackedMatrix = group.stackedMatrix;
        ArrayList children = group.children;
        // Parent matrix followed by preConcat of the local one, so a point goes through the
        // group's local transform first and the parent's after.
        stackedMatrix.set(parentMatrix);
        Matrix groupMatrix = group.stackedMatrix;
        groupMatrix.preConcat(group.localMatrix);
        // save/restore brackets the children, so clips added by this group's clip paths end when
        // it returns and do not reach later siblings of this group.
        canvas.save();
        for (int i = 0; i < children.size(); i++) {
            VectorNode child = (VectorNode) children.get(i);
            if (child instanceof GroupNode) {
                drawGroupTree((GroupNode) child, groupMatrix, canvas, width, height);
            } else if (child instanceof PathNode) {
                PathNode pathNode = (PathNode) child;
                // Per-axis viewport-to-pixel scale: a 48 x 24 target with a 24 x 24 viewport gives
                // scaleX 2, scaleY 1 and minScale 1.
                float scaleX = width / viewportWidth;
                float scaleY = height / this.viewportHeight;
                float minScale = Math.min(scaleX, scaleY);
                Matrix pathMatrix = this.renderMatrix;
                pathMatrix.set(groupMatrix);
                pathMatrix.postScale(scaleX, scaleY);
                // Unit vectors mapped through the group matrix give its effective scale.
                float[] unitVectors = {0.0F, 1.0F, 1.0F, 0.0F};
                groupMatrix.mapVectors(unitVectors);
                float scaleA = (float) Math.hypot(unitVectors[0], unitVectors[1]);
                float scaleB = (float) Math.hypot(unitVectors[2], unitVectors[3]);
                // For a uniform scale of 3 the vectors map to (0,3) and (3,0): both lengths are 3,
                // the cross product is -9, and matrixScale is 9 / 3 = 3.
                float crossProduct = unitVectors[0] * unitVectors[3] - unitVectors[1] * unitVectors[2];
                float maxScale = Math.max(scaleA, scaleB);
                float matrixScale;
                if (maxScale > 0.0F) {
                    matrixScale = Math.abs(crossProduct) / maxScale;
                } else {
                    matrixScale = 0.0F;
                }
                // A zero-scale or collapsed group matrix gives 0, and the path is skipped
                // entirely.
                if (matrixScale != 0.0F) {
                    Path path = this.fillPath;
                    path.reset();
                    PathDataNode[] nodes = pathNode.nodes;
                    if (nodes != null) {
                        PathNodeUtils.nodesToPath(nodes, path);
                    }
                    Path renderPath = strokePath;
                    renderPath.reset();
                    if (pathNode instanceof ClipPathNode) {
                        // fillRule 0 selects nonzero winding, and any other value selects
                        // even-odd.
                        renderPath.setFillType(pathNode.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        renderPath.addPath(path, pathMatrix);
                        // The clip stays on the canvas until the enclosing restore, so it limits
                        // every later child drawn in this group.
                        canvas.clipPath(renderPath);
                    } else {
                        FullPathNode fullPath = (FullPathNode) pathNode;
                        float trimStart = fullPath.trimPathStart;
                        if (trimStart != 0.0F || fullPath.trimPathEnd != 1.0F) {
                            float trimOffset = fullPath.trimPathOffset;
                            float start = (trimStart + trimOffset) % 1.0F;
                            float end = (fullPath.trimPathEnd + trimOffset) % 1.0F;
                            PathMeasure measure = pathMeasure;
                            if (measure == null) {
                                measure = new PathMeasure();
                                pathMeasure = measure;
                            }
                            // With forceClosed false, getLength and getSegment work on the path's
                            // first contour as drawn.
                            measure.setPath(path, false);
                            float length = pathMeasure.getLength();
                            float startDistance = start * length;
                            float endDistance = end * length;
                            // The measure was set before this reset, and getSegment writes the
                            // trimmed pieces back into the emptied path.
                            path.reset();
                            PathMeasure segmentMeasure = pathMeasure;
                            // Wrapped case: start 0.6, end 0.9 and offset 0.2 give start 0.8 and
                            // end about 0.1, so the path becomes two segments, 0.8L to L and 0 to
                            // 0.1L.
                            if (startDistance > endDistance) {
                                segmentMeasure.getSegment(startDistance, length, path, true);
                                pathMeasure.getSegment(0.0F, endDistance, path, true);
                            } else {
                                segmentMeasure.getSegment(startDistance, endDistance, path, true);
                            }
                            path.rLineTo(0.0F, 0.0F);
                        }
                        renderPath.addPath(path, pathMatrix);
                        ComplexColor fillColor = fullPath.fillColor;
                        // Fill is skipped when there is no shader and the color int is 0.
                        if ((Shader) fillColor.shader != null || fillColor.color != 0) {
                            if (this.fillPaint == null) {
                                (this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG)).setStyle(Paint.Style.FILL);
                            }
                            Paint paint = this.fillPaint;
                            Shader shader = (Shader) fillColor.shader;
                            // The shader takes pathMatrix as its local matrix so it follows the
                            // path's transform; its alpha comes from fillAlpha, e.g. 0.5 rounds to
                            // 128.
                            if (shader != null) {
                                shader.setLocalMatrix(pathMatrix);
                                paint.setShader(shader);
                                paint.setAlpha(Math.round(fullPath.fillAlpha * 255.0F));
                            } else {
                                // Shader cleared and alpha reset so the shared paint keeps nothing
                                // from the previous path.
                                paint.setShader(null);
                                paint.setAlpha(255);
                                int color = fillColor.color;
                                float alpha = fullPath.fillAlpha;
                                PorterDuff.Mode tintMode = VectorImage.DEFAULT_TINT_MODE;
                                // The color's own alpha is scaled and the RGB bits kept: alpha 200
                                // with fillAlpha 0.5 gives 100.
                                paint.setColor(color & 0xffffff | (int) (Color.alpha(color) * alpha) << 24);
                            }
                            paint.setColorFilter(null);
                            renderPath.setFillType(fullPath.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(renderPath, paint);
                        }
                        ComplexColor strokeColor = fullPath.strokeColor;
                        if ((Shader) strokeColor.shader != null || strokeColor.color != 0) {
                            if (this.strokePaint == null) {
                                (this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG)).setStyle(Paint.Style.STROKE);
                            }
                            Paint paint = this.strokePaint;
                            Paint.Join lineJoin = fullPath.strokeLineJoin;
                            // A null join or cap leaves whatever the shared stroke paint last
                            // held.
                            if (lineJoin != null) {
                                paint.setStrokeJoin(lineJoin);
                            }
                            Paint.Cap lineCap = fullPath.strokeLineCap;
                            if (lineCap != null) {
                                paint.setStrokeCap(lineCap);
                            }
                            paint.setStrokeMiter(fullPath.strokeMiterLimit);
                            Shader shader = (Shader) strokeColor.shader;
                            if (shader != null) {
                                shader.setLocalMatrix(pathMatrix);
                                paint.setShader(shader);
                                paint.setAlpha(Math.round(fullPath.strokeAlpha * 255.0F));
                            } else {
                                paint.setShader(null);
                                paint.setAlpha(255);
                                int color = strokeColor.color;
                                float alpha = fullPath.strokeAlpha;
                                PorterDuff.Mode tintMode = VectorImage.DEFAULT_TINT_MODE;
                                paint.setColor(color & 0xffffff | (int) (Color.alpha(color) * alpha) << 24);
                            }
                            paint.setColorFilter(null);
                            // Stroke width follows both scales: strokeWidth 2 with minScale 2 and
                            // matrixScale 3 gives 12 px.
                            paint.setStrokeWidth(fullPath.strokeWidth * (minScale * matrixScale));
                            canvas.drawPath(renderPath, paint);
                        }
                    }
                }
            }
        }
        canvas.restore();
    }

}

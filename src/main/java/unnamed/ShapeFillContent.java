/*
 * Produces the Path for one animated shape: the shape animation's current value, with even-odd
 * fill and any trim paths applied. The result is cached in path and pathValid; each animation or
 * trim update clears the flag and invalidates the drawable, so the next getPath rebuilds it.
 * setContents must run to collect trims and modifiers, and a PATH value callback routes through
 * the same animation.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFillContent implements PathSource, UpdateListener, PathKeyElement {
    public boolean pathValid;
    public final Path path = new Path();
    public final TrimPathGroup trimPaths = new TrimPathGroup();
    public final String name;
    public final boolean hidden;
    public final CompositionDrawable drawable;
    public final ShapeAnimation shapeAnimation;

    public ShapeFillContent(CompositionDrawable drawable, LayerBase baseLayer, ShapePath fill) {
        this.name = fill.name;
        // Taken from the shape's closed flag; when true, getPath yields an empty path.
        this.hidden = fill.closed;
        this.drawable = drawable;
        AnimatableShape shape = fill.pathShape;
        this.shapeAnimation = new ShapeAnimation((List) shape.keyframes);
        baseLayer.addAnimation(this.shapeAnimation);
        this.shapeAnimation.addUpdateListener(this);
    }

    @Override
    public final Path getPath() {
        boolean valid = this.pathValid;
        KeyframeAnimationBase shapeGroup = this.shapeAnimation;
        Path path = this.path;
        // A cached path is reused unless a value callback may change it
        if (valid && shapeGroup.valueCallback == null) {
            return path;
        }
        // Reset first so every branch below starts from an empty path.
        path.reset();
        if (this.hidden) {
            this.pathValid = true;
            return path;
        }
        Path value = (Path) shapeGroup.getValue();
        // With no value the empty path is returned but left invalid, so the next call tries again.
        if (value == null) {
            return path;
        }
        path.set(value);
        path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.apply(path);
        this.pathValid = true;
        return path;
    }

    @Override
    public final void onUpdate() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void resolvePath(PathKey currentKeyPath, int depth, ArrayList accumulator, PathKey keyPath) {
        PathKeys.resolve(currentKeyPath, depth, accumulator, keyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(PropertyCallback callback, Object obj) {
        if (obj == AnimationProperties.PATH) {
            this.shapeAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void setContents(List list, List list2) {
        ArrayList modifiers = null;
        int i = 0;
        while (true) {
            ArrayList arrayList = (ArrayList) list;
            if (i < arrayList.size()) {
                ContentItem content = (ContentItem) arrayList.get(i);
                // Only trims of type 1 join the group, and this object listens to them so a trim
                // change also rebuilds the path.
                if ((content instanceof TrimPathItem) && ((TrimPathItem) content).type == 1) {
                    this.trimPaths.items.add((TrimPathItem) content);
                    ((TrimPathItem) content).addListener(this);
                } else if (content instanceof PathModifierItem) {
                    if (modifiers == null) {
                        modifiers = new ArrayList();
                    }
                    modifiers.add((PathModifierItem) content);
                }
                i++;
            } else {
                // Stays null when no PathModifierItem was found. The first list must be an
                // ArrayList, as it is cast on each pass.
                this.shapeAnimation.modifiers = modifiers;
                return;
            }
        }
    }
}

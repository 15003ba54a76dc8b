package unnamed;

import java.util.ArrayList;

/**
 * A trim path (Lottie TrimPathContent): start and end in percent, offset in degrees. Type 1 trims
 * each shape on its own; other types trim the shapes together.
 */
public class TrimPathItem implements ContentItem, UpdateListener {
    public final int type;
    public final KeyframeAnimation start;
    public final KeyframeAnimation end;
    public final KeyframeAnimation offset;
    public final boolean hidden;
    private final ArrayList<UpdateListener> listeners = new ArrayList<>();

    public TrimPathItem(LayerBase layer, int type, AnimatableFloat start, AnimatableFloat end,
            AnimatableFloat offset, boolean hidden) {
        this.type = type;
        this.hidden = hidden;
        this.start = start.createAnimation();
        this.end = end.createAnimation();
        this.offset = offset.createAnimation();
        KeyframeAnimation[] all = {this.start, this.end, this.offset};
        for (KeyframeAnimation animation : all) {
            layer.addAnimation(animation);
            animation.addUpdateListener(this);
        }
    }

    public void addListener(UpdateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onUpdate() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onUpdate();
        }
    }
}

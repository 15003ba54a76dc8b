/*
 * Two-argument render callback that forwards to one of two render routines and returns the gc2.l
 * unit. The constructor used sets mode, and mode decides which routine runs.
 */
package unnamed;

public final class GroupRenderBinding extends wm0 implements i60 {
    /**
     * 0 from the OverlayState constructor, 1 from the StyleSpec one; it decides both how content
     * is cast and which renderer runs.
     */
    public final int mode;
    public final DrawConfig config;
    public final int groupId;
    public final Object content;
    public final int flags;

    public GroupRenderBinding(DrawConfig config, int groupId, StyleSpec style, int i) {
        super(2);
        this.mode = 1;
        this.config = config;
        this.groupId = groupId;
        this.content = style;
        this.flags = i;
    }

    @Override
    public final Object lll(Object obj, Object obj2) {
        int i = this.mode;
        gc2 unit = gc2.l;
        Object content = this.content;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                GeneralUtils.RenderContent((OverlayState) content, this.config, this.groupId, (m9) obj, 49, this.flags);
                return unit;
            default:
                ((Number) obj2).intValue();
                // flags | 1 forces the low bit on before rendering, so flags 4 becomes 5; mode 0
                // passes flags unchanged and a fixed 49.
                FlowCollectHelper.render(this.config, this.groupId, (StyleSpec) content, (m9) obj, this.flags | 1);
                return unit;
        }
    }

    public GroupRenderBinding(OverlayState model, DrawConfig config, int groupId, int i, int i2) {
        super(2);
        this.mode = 0;
        this.content = model;
        this.config = config;
        this.groupId = groupId;
        this.flags = i2;
    }
}

package unnamed;

/** A layout node of Glance's layout configuration (LayoutProto.LayoutNode); it keys the layout index map. */
public final class on0 {
}

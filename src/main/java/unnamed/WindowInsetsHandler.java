package unnamed;

/** Pads the profile editor's root by the system bars (see InsetsPaddingListener). */
public final class WindowInsetsHandler extends InsetsPaddingListener {
    public WindowInsetsHandler(int kind) {
        super(kind);
    }
}

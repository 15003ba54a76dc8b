package unnamed;

/**
 * Window insets as UiCallbacks reads them (WindowInsetsCompat under its short names): l.Il(type)
 * gives the insets of the types in the mask, whose I is the top and lI the bottom.
 */
public final class cm2 {
    public final WindowInsets2 insets;
    public final Types l;

    public cm2(WindowInsets2 insets) {
        this.insets = insets;
        this.l = new Types(insets);
    }

    public static final class Types {
        private final WindowInsets2 insets;

        Types(WindowInsets2 insets) {
            this.insets = insets;
        }

        public Sides Il(int typeMask) {
            return new Sides(insets.impl.getInsets(typeMask));
        }
    }

    public static final class Sides {
        public final int I;
        public final int lI;

        Sides(InsetValue value) {
            this.I = value.top;
            this.lI = value.bottom;
        }
    }
}

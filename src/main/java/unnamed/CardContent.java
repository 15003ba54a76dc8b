/*
 * Renders one of three small card layouts through a composer, chosen by kind and drawn from the
 * three values captured at construction. invoke receives a layout scope, a composer and a change
 * mask. Each branch casts the stored fields to the types it expects, and a mismatch throws
 * ClassCastException there rather than at construction. It then emits text, spacers and boxes in a
 * fixed order. Kinds 0 and 1 draw a bold title over a regular subtitle sized from CardDimensions;
 * any other kind draws an indicator label followed by a rounded icon box.
 */
package unnamed;

import android.content.Context;

public final class CardContent implements ThreeArgFunction {
    /**
     * Selects the invoke branch: 0 and 1 are the title/subtitle layouts, and every other value is
     * the indicator layout.
     */
    public final int kind;
    /**
     * The three value fields are untyped because their meaning depends on kind; in the indicator
     * branch, data is an Indicator, title is a ThemeColors and subtitle is a Context.
     */
    public final Object data;
    public final Object title;
    public final Object subtitle;

    /**
     * Fixes kind to 1, so kind 0 can only come from the four-argument constructor.
     */
    public CardContent(String title, CardDimensions data, String subtitle) {
        this.kind = 1;
        this.title = title;
        this.data = data;
        this.subtitle = subtitle;
    }

    public CardContent(Object data, Object title, Object subtitle, int kind) {
        this.kind = kind;
        this.data = data;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                CardDimensions config = (CardDimensions) this.data;
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                // The getClass calls that follow only act as null checks: a null change mask or
                // scope throws NullPointerException before anything is emitted.
                LayoutScope boxScope = (LayoutScope) scope;
                ComposerHandle composer = (ComposerHandle) composerArg;
                ((Integer) changed).getClass();
                boxScope.getClass();
                TextStyleSpec bold = MultiTypeFactory.boldStyle(config.titleSize);
                // Only the title gets top padding (config.topPadding) and only the subtitle gets
                // bottom padding (config.bottomPadding).
                ArrayHelpers.text(title, CommonUtilsKt.padding(ModifierEmpty.INSTANCE, 0.0F, config.topPadding, 0.0F, 0.0F, 13), bold, 1, composer, 3072, 0);
                GuideState.spacer(new ModifierElement(ModifierDefaults.DEFAULT), composer, 0);
                TextStyleSpec regular = MultiTypeFactory.regularStyle(config.subtitleSize);
                ArrayHelpers.text(subtitle, CommonUtilsKt.padding(ModifierEmpty.INSTANCE, 0.0F, 0.0F, 0.0F, config.bottomPadding, 7), regular, 1, composer, 3072, 0);
                return UnitValue.INSTANCE;
            case 1:
                String title2 = (String) this.title;
                CardDimensions config2 = (CardDimensions) this.data;
                String subtitle2 = (String) this.subtitle;
                LayoutScope boxScope2 = (LayoutScope) scope;
                ComposerHandle composer2 = (ComposerHandle) composerArg;
                ((Integer) changed).getClass();
                boxScope2.getClass();
                // Unlike kind 0, no padding modifier is passed, each text call ends with 2 instead
                // of 0, and the gap is a fixed 2.0 spacer.
                ArrayHelpers.text(title2, null, MultiTypeFactory.boldStyle(config2.titleSize), 1, composer2, 3072, 2);
                GuideState.spacer(ColorStandards.sized(ModifierEmpty.INSTANCE, 2.0F), composer2, 0);
                ArrayHelpers.text(subtitle2, null, MultiTypeFactory.regularStyle(config2.subtitleSize), 1, composer2, 3072, 2);
                return UnitValue.INSTANCE;
            default:
                Indicator indicator = (Indicator) this.data;
                ThemeColors colorScheme = (ThemeColors) this.title;
                Context context = (Context) this.subtitle;
                LayoutScope boxScope3 = (LayoutScope) scope;
                ComposerHandle composer3 = (ComposerHandle) composerArg;
                ((Integer) changed).getClass();
                boxScope3.getClass();
                String label = indicator.getLabel();
                // The label style takes colors from the captured ThemeColors with a 13.0 size
                // value, independent of any CardDimensions.
                TextStyleSpec textStyle = new TextStyleSpec(colorScheme, new FontSizeValue(ColorUtil.pack(4294967296L, 13.0F)), new FontWeightValue(400), null, 56);
                UiModifier iconModifier = ColorStandards.sized(ModifierEmpty.INSTANCE, 18.0F);
                ArrayHelpers.text(label, iconModifier, textStyle, 1, composer3, 3072, 0);
                UiModifier boxModifier = ColorStandards.sized(
                        CommonUtilsKt.padding(
                                ModifierEmpty.INSTANCE,
                                0.0F,
                                6.0F,
                                0.0F,
                                0.0F,
                                13
                        ).then(new ResultWrapper(new CornerRadiusSpec(30.0F))),
                        30.0F
                );
                StyleSpec iconDrawer = ArrayHelpers.rememberLambda(
                    composer3,
                    -1868265810,
                    new IconDrawer(context, indicator)
                );
                // The IconDrawer content is centered inside the rounded box, which is emitted
                // after the label.
                ColorUtil.box(boxModifier, ContentAlignment.CENTER, iconDrawer, composer3, 384, 0);
                return UnitValue.INSTANCE;
        }
    }
}

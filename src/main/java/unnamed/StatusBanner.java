/*
 * Three-argument content callback that lays out a banner for a WidgetDailySnapshot: an optional
 * title line with a spacer, then the phrase text. The kind picks one of three variants that differ
 * in style arguments, spacer height, padding and the fourth argument to label. Every branch calls
 * composer.lIll with a branch-specific key, later calls lII(false), then draws the phrase and
 * returns the gc2.l unit.
 */
package unnamed;

public final class StatusBanner implements j60 {
    /**
     * 0, 1, or any other value for the default branch. Kind 1 uses style arguments 12 and 14 with
     * padding 9; the default uses a 20 spacer and no phrase padding.
     */
    public final int kind;
    public final WidgetDailySnapshot state;

    public StatusBanner(WidgetDailySnapshot messageSource, int i) {
        this.kind = i;
        this.state = messageSource;
    }

    @Override
    public final Object I1(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        gc2 unit = gc2.l;
        WidgetDailySnapshot messageSource = this.state;
        ModifierEmpty modifierEmpty = ModifierEmpty.INSTANCE;
        switch (i) {
            case 0:
                b7 boxScope = (b7) obj;
                m9 composer = (m9) obj2;
                ((Integer) obj3).getClass();
                // The getClass() calls on the Integer argument and the box scope throw
                // NullPointerException if either is null, before anything is drawn.
                boxScope.getClass();
                // The title line and its spacer are only shown when the title is not blank
                if (e12.III1(messageSource.getCheckInTitle())) {
                    // Each side of the if/else passes its own key to lIll, and the lII(false)
                    // after it runs on both paths, so the pair holds whether or not the title is
                    // drawn.
                    composer.lIll(575850104);
                } else {
                    composer.lIll(581153243);
                    String title = messageSource.getCheckInTitle();
                    Presenter presenter = Presenter.INSTANCE;
                    ArrayHelpers.label(title, ColorStandards.fillWidth(modifierEmpty), Presenter.style(15, Presenter.emphasis, 4), 2, composer, 3072, 0);
                    ej0.l1(ColorStandards.height(modifierEmpty, 10.0f), composer, 0);
                }
                composer.lII(false);
                Presenter presenter2 = Presenter.INSTANCE;
                // The phrase text goes through e12.I111, becomes a String and is normalized by
                // Presenter before labeling, with padding 20 and style argument 20.
                ArrayHelpers.label(Presenter.normalize(e12.I111(messageSource.getPhraseText()).toString()), CommonUtilsKt.padding(ColorStandards.fillWidth(modifierEmpty), 20.0f, 2), Presenter.style(20, null, 6), 3, composer, 3072, 0);
                return unit;
            case 1:
                b7 boxScope2 = (b7) obj;
                m9 composer2 = (m9) obj2;
                ((Integer) obj3).getClass();
                boxScope2.getClass();
                if (e12.III1(messageSource.getCheckInTitle())) {
                    composer2.lIll(1601169114);
                } else {
                    composer2.lIll(1605502077);
                    String title2 = messageSource.getCheckInTitle();
                    Presenter presenter3 = Presenter.INSTANCE;
                    // Same structure as kind 0, but with style arguments 12 and 14, padding 9 and
                    // label argument 5.
                    ArrayHelpers.label(title2, ColorStandards.fillWidth(modifierEmpty), Presenter.style(12, Presenter.emphasis, 4), 2, composer2, 3072, 0);
                    ej0.l1(ColorStandards.height(modifierEmpty, 10.0f), composer2, 0);
                }
                composer2.lII(false);
                Presenter presenter4 = Presenter.INSTANCE;
                ArrayHelpers.label(Presenter.normalize(e12.I111(messageSource.getPhraseText()).toString()), CommonUtilsKt.padding(ColorStandards.fillWidth(modifierEmpty), 9.0f, 2), Presenter.style(14, null, 6), 5, composer2, 3072, 0);
                return unit;
            default:
                b7 boxScope3 = (b7) obj;
                m9 composer3 = (m9) obj2;
                ((Integer) obj3).getClass();
                boxScope3.getClass();
                if (e12.III1(messageSource.getCheckInTitle())) {
                    composer3.lIll(505654365);
                } else {
                    composer3.lIll(512366144);
                    String title3 = messageSource.getCheckInTitle();
                    Presenter presenter5 = Presenter.INSTANCE;
                    ArrayHelpers.label(title3, ColorStandards.fillWidth(modifierEmpty), Presenter.style(15, Presenter.emphasis, 4), 2, composer3, 3072, 0);
                    // This variant puts a 20 spacer under the title instead of 10 and draws the
                    // phrase with no padding.
                    ej0.l1(ColorStandards.height(modifierEmpty, 20.0f), composer3, 0);
                }
                composer3.lII(false);
                Presenter presenter6 = Presenter.INSTANCE;
                ArrayHelpers.label(Presenter.normalize(e12.I111(messageSource.getPhraseText()).toString()), ColorStandards.fillWidth(modifierEmpty), Presenter.style(20, null, 6), 4, composer3, 3072, 0);
                return unit;
        }
    }
}

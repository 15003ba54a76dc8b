/*
 * Supplies three composable content blocks for a WidgetFeast state, with arity choosing which one
 * I1 builds. Branch 0 and the default branch each render a date card from the state's day number
 * and month text, then pass a padded WidgetContent block to LifecycleScope.launch; they differ
 * only in one card dimension (42 versus 32), the bottom padding (40 versus 32), the composable key
 * and the WidgetContent selector (0 versus 1). Branch 1 stacks a header surface, the relative
 * text, the title and a guide.
 */
package unnamed;

import android.content.Context;

public final class ComposableScreenLambda implements j60 {
    public final Context context;
    public final int arity;
    public final WidgetFeast state;

    public ComposableScreenLambda(Context context, WidgetFeast widgetFeast, int i) {
        this.arity = i;
        this.context = context;
        this.state = widgetFeast;
    }

    /**
     * Fixes arity at 1, so instances built this way always take the header-and-title branch.
     */
    public ComposableScreenLambda(WidgetFeast widgetFeast, Context context) {
        this.arity = 1;
        this.state = widgetFeast;
        this.context = context;
    }

    @Override
    public final Object I1(Object obj, Object composer, Object obj3) {
        // Any arity other than 0 or 1 falls to the default branch.
        switch (arity) {
            case 0:
                // The casts and getClass calls throw if the scope or composer has another type or
                // is null, and the third argument must be a non-null Integer.
                cn1 columnScope = (cn1) obj;
                m9 composer2 = (m9) composer;
                ((Integer) obj3).getClass();
                columnScope.getClass();
                SharedCache.instance.renderCard(context, this.state.getDayNumber(), this.state.getMonthText(), new CardDimensions(76.0f, 100.0f, 12.0f, 42.0f, 14.0f, 25.0f, 25.0f), composer2, 24576);
                LifecycleScope.launch(CommonUtilsKt.padding(new ResultWrapper(ComposableState.INSTANCE), 0.0f, 0.0f, 40.0f, 0.0f, 11), 1, 0, ComposeLambdas.composableLambda(composer2, -1478959003, new WidgetContent(this.state, 0)), composer2, 3072, 4);
                return gc2.l;
            case 1:
                b7 boxScope = (b7) obj;
                m9 composer3 = (m9) composer;
                ((Integer) obj3).getClass();
                boxScope.getClass();
                ColorUtil.Surface(CommonUtilsKt.padding(ModifierEmpty.INSTANCE, 0.0f, 15.0f, 0.0f, 0.0f, 13), null, ComposeLambdas.composableLambda(composer3, -518754431, new HeaderContent(this.state, this.context)), composer3, 384, 2);
                RelativeTextContent.INSTANCE.show(this.state.getRelativeText(), CommonUtilsKt.padding(ModifierEmpty.INSTANCE, 0.0f, 10.0f, 0.0f, 0.0f, 13), composer3, 0);
                String title = this.state.getTitle();
                Presenter presenter = Presenter.INSTANCE;
                ComposeLambdas.text(title, CommonUtilsKt.paddingHorizontal(CommonUtilsKt.padding(ColorStandards.fillWidth(ModifierEmpty.INSTANCE), 0.0f, 3.0f, 0.0f, 0.0f, 13), 17.0f, 2), Presenter.textStyle(15, null, 2), 2, composer3, 3072, 0);
                GuideState.showGuide(new GuideContent(ComposableState.INSTANCE), composer3, 0);
                return gc2.l;
            default:
                cn1 columnScope2 = (cn1) obj;
                m9 composer4 = (m9) composer;
                ((Integer) obj3).getClass();
                columnScope2.getClass();
                SharedCache.instance.renderCard(context, this.state.getDayNumber(), this.state.getMonthText(), new CardDimensions(76.0f, 100.0f, 12.0f, 32.0f, 14.0f, 25.0f, 25.0f), composer4, 24576);
                LifecycleScope.launch(CommonUtilsKt.padding(new ResultWrapper(ComposableState.INSTANCE), 0.0f, 0.0f, 32.0f, 0.0f, 11), 1, 0, ComposeLambdas.composableLambda(composer4, 1342595134, new WidgetContent(this.state, 1)), composer4, 3072, 4);
                return gc2.l;
        }
    }
}

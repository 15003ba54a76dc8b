package unnamed;

/**
 * UNINITIALIZED marks a lazy value that has not been computed yet (see SynchronizedLazy). R8-merged
 * with the feast widget's date card ({@link #instance}).
 */
public final class SharedCache {
    public static final SharedCache UNINITIALIZED = new SharedCache();
    public static final SharedCache instance = new SharedCache();

    private SharedCache() {
    }

    /** A feast's date card: a rounded box of the card's size, its day number over its month (CardContent). */
    public void renderCard(android.content.Context context, String dayNumber, String monthText, CardDimensions card, m9 composer, int changed) {
        a80 size = ColorStandards.height(ModifierEmpty.INSTANCE.lI(new ModifierElement("width", new DimensionValue(card.width))), card.height);
        a80 modifier = ((UiModifier) size).then(new ResultWrapper(new CornerRadiusSpec(card.cornerRadius)));
        BoxLayout.layout(modifier, new Alignment(1, 0), new LayoutScope() { }, new StyleSpec(0, new CardContent(card, dayNumber, monthText, 0)), composer);
    }
}

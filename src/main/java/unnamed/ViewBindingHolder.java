package unnamed;

/** Binding of the single stats row: its one card is the second cell. */
public final class ViewBindingHolder extends StatsDualBinding {
    public ViewBindingHolder(int kind, StatCardBinding card) {
        this.secondCell = card;
    }
}

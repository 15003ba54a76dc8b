package unnamed;

/** A modifier of the widget node tree that can be followed by one more element. */
public interface UiModifier extends a80 {
    /** This chain followed by element (a wrapped modifier value). */
    default UiModifier then(Object element) {
        return new ModifierChain(this, element instanceof a80 ? (a80) element : new ModifierElement("then", element));
    }
}

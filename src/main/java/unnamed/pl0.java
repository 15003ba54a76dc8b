package unnamed;

/** The value ee2.l holds; the widget snapshot store (TypedDelegate kind 10) only reads it, so that ee2 is loaded. */
public final class pl0 {
}

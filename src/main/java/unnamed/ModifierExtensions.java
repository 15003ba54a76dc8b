package unnamed;

/** Size modifiers of the widget tree (Glance's fillMaxSize: full width and full height). */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static a80 fillMaxSize(a80 modifier) {
        return modifier.lI(new ModifierElement("width", "fill")).lI(new ModifierElement("height", "fill"));
    }
}

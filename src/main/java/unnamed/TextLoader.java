package unnamed;

/**
 * The bundled holiday list (assets/local_holidays.json) and the lookup that turns a string-resource
 * name into its text (SelectionListener kind 18); a name with no resource is shown as written.
 */
public class TextLoader {
    public final String json;
    public final IntCallback lookup;

    public TextLoader(String json, IntCallback lookup) {
        this.json = json;
        this.lookup = lookup;
    }

    public String text(String nameOrText) {
        if (nameOrText == null || nameOrText.isEmpty()) {
            return "";
        }
        Object found = lookup.invoke(nameOrText);
        return found != null ? (String) found : nameOrText;
    }
}

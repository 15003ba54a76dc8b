package unnamed;

/** A list row carrying the value its click hands on. */
public class LabelItem {
    public final Object value;

    public LabelItem(Object value) {
        this.value = value;
    }
}

package unnamed;

/** A list row carrying the value its click hands on. */
public class TagItem {
    public final Object value;

    public TagItem(Object value) {
        this.value = value;
    }
}

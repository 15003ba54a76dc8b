package unnamed;

/** A value with the tag it was stamped with. */
public final class Stamped {
    public final Object value;
    public final Object tag;

    public Stamped(LoaderArgs value, String tag) {
        this.value = value;
        this.tag = tag;
    }
}

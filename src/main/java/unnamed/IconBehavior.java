package unnamed;

/** Behaviour bound to an end-icon field; told when the field's EditText is attached. */
public abstract class IconBehavior {
    public final IconFieldLayout owner;

    public IconBehavior(IconFieldLayout owner) {
        this.owner = owner;
    }

    public void onEditTextAttached() {
    }
}

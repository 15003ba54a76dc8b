package unnamed;

/** A mutable reference cell (kotlin Ref.ObjectRef). */
public final class ObjectHolder {
    public Object element;
}

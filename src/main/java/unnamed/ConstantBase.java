package unnamed;

/** A data store state as the store's messages carry it (ContentHolder); the subclasses are the states. */
public abstract class ConstantBase extends oz1 {
}

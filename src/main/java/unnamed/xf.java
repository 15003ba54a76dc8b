package unnamed;

/** A data store state: the value has not been read yet. */
public final class xf extends oz1 {
}

package unnamed;

/** A value kept in a p32 under a key; no member of it is read yet. */
public class br2 {
}

package unnamed;

/** Same Unsafe instance as {@link Unsafe2}. */
public final class UnsafeAccess extends Unsafe2 {
}

package unnamed;

/**
 * Kotlin checks under R8 names: l1ll throws for an uninitialised lateinit property, Il is the
 * equality check; I is the current user's info (null until one is set). l1 is the Glance spacer.
 */
public final class ej0 extends Intrinsics {
    public static UserInfo I;

    public static void l1ll(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /** An empty box of the modifier's size (Glance Spacer). */
    public static void l1(a80 modifier, Composer composer, int changed) {
        GuideState.spacer(modifier, null, changed);
    }

    public static boolean Il(Object first, Object second) {
        return areEqual(first, second);
    }
}

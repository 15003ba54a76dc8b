package unnamed;

/**
 * Kotlin checks under R8 names: l1ll throws for an uninitialised lateinit property, Il is the
 * equality check; I is the current user's info (null until one is set). Still to come: l1 (Glance spacer).
 */
public final class ej0 extends Intrinsics {
    public static UserInfo I;

    public static void l1ll(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean Il(Object first, Object second) {
        return areEqual(first, second);
    }
}

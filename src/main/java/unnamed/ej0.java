package unnamed;

/**
 * Kotlin checks under R8 names: l1ll throws for an uninitialised lateinit property, Il is the
 * equality check. Still to come: I (UserInfo), l1 (Glance spacer), lIl.
 */
public final class ej0 extends Intrinsics {
    public static void l1ll(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean Il(Object first, Object second) {
        return areEqual(first, second);
    }
}

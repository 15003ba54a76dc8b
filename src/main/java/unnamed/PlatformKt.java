package unnamed;

/** Same builders as {@link CoroutineBuilders}. */
public final class PlatformKt extends CoroutineBuilders {
    private PlatformKt() {
    }
}

package unnamed;

/** Keeps the splash screen on while it answers true (core-splashscreen KeepOnScreenCondition). */
public interface HoldCondition {
    boolean shouldHold();
}

package unnamed;

/** How a coroutine starts (CoroutineStart); CoroutineBase switches on the ordinal. */
public enum StartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}

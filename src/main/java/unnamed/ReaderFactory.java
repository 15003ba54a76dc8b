package unnamed;

/** The factory SwitchProvider case 13 hands to a new ReaderHolder; no caller reads a member of it yet. */
public final class ReaderFactory {
}

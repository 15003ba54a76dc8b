package unnamed;

/** A view's window insets controller (androidx WindowInsetsControllerCompat); impl shows and hides the keyboard. */
public final class KeyboardInsetsController {
    public final ProgressSet impl;

    public KeyboardInsetsController(ProgressSet impl) {
        this.impl = impl;
    }
}

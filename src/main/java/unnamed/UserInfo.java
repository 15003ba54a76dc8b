package unnamed;

/** The current user's setting value read by SwitchProvider (kind 10). */
public final class UserInfo {
    public final int value;

    public UserInfo(int value) {
        this.value = value;
    }
}

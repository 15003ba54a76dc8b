package unnamed;

/** The "user_profile" part of the account info. */
public final class UserProfile {
    @JsonName("is_test_account")
    private final Integer testAccountFlag;

    public UserProfile(Integer testAccountFlag) {
        this.testAccountFlag = testAccountFlag;
    }

    public Integer getTestAccountFlag() {
        return testAccountFlag;
    }
}

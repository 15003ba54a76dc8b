/*
 * Holds the three parts of the account info answer under the JSON keys named by @JsonName. Every
 * field is a reference type and may be null, so callers check h5From, subscription and userProfile
 * before using them.
 */
package unnamed;

/** Data of account/get_account_and_subscription_info. */
public final class AccountInfo {
    @JsonName("h5_from")
    private final Integer h5From;

    @JsonName("subscription")
    private final SubscriptionInfo subscription;

    @JsonName("user_profile")
    private final UserProfile userProfile;

    public AccountInfo(Integer h5From, SubscriptionInfo subscription, UserProfile userProfile) {
        this.h5From = h5From;
        this.subscription = subscription;
        this.userProfile = userProfile;
    }

    public Integer getH5From() {
        return h5From;
    }

    public SubscriptionInfo getSubscription() {
        return subscription;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }
}

/*
 * Holds the account's subscription status and renewal time, mapped to the JSON fields status and
 * renewal_time. Neither value is checked, so either may be null.
 */
package unnamed;

/** The "subscription" part of the account info. */
public final class SubscriptionInfo {
    @JsonName("status")
    private final Integer status;

    @JsonName("renewal_time")
    private final String renewalTime;

    public SubscriptionInfo(Integer status, String renewalTime) {
        this.status = status;
        this.renewalTime = renewalTime;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns the same field as getStatus.
     */
    public Integer status() {
        return status;
    }

    public String getRenewalTime() {
        return renewalTime;
    }
}

package unnamed;

/** Keeps the time of the last account check and the last subscription seen. */
public final class AccountClock {
    private AccountClock() {
    }

    /** Stores now as the time of the last account check. */
    public static void markNow() {
        AccountPrefs.store.putLong(System.currentTimeMillis(), "account_checked_at");
    }

    /** Stores the subscription status and renewal time, then marks the check time. */
    public static void record(SubscriptionInfo info) {
        Integer status = info.getStatus();
        if (status != null) {
            AccountPrefs.store.putInt(status, "subscription_status");
        } else {
            AccountPrefs.store.remove("subscription_status");
        }
        String renewal = info.getRenewalTime();
        if (renewal != null && !renewal.trim().isEmpty()) {
            AccountPrefs.store.putString("subscription_renewal_time", renewal.trim());
        } else {
            AccountPrefs.store.remove("subscription_renewal_time");
        }
        markNow();
    }
}

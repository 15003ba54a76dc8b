/*
 * Decides whether the user counts as VIP and records the result. applyAccountInfo copies the
 * account's subscription status, trimmed renewal time and test-account flag into the shared prefs
 * store, then writes is_vip. refreshVipStatus later recomputes is_vip from those stored values
 * alone. Both call isVipActive against the current time, and a test account counts as VIP
 * regardless of its subscription. Before applyAccountInfo has stored anything, refreshVipStatus
 * finds no status and no test flag and writes false.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public final class SubscriptionStatus {
    /**
     * The pattern has seconds and no zone, so isVipActive interprets each parsed value as UTC.
     */
    public static final DateTimeFormatter dateTimeFormatter;
    
    static {
        final DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        dateTimeFormatter = ofPattern;
    }
    
    // Status 1 is always active; status 0 stays active only until the renewal time has passed.
    public static boolean isVipActive(final Integer status, final String renewalTime, final long now) {
        final int intValue = 1;
        if (status == null || status != intValue) {
            if (status == null || status != 0) {
                return false;
            }
            Long renewalMillis = null;
            // A blank or unparsable renewal time leaves renewalMillis null, so status 0 then
            // yields false rather than an exception.
            if (renewalTime != null && !StringHelpers.isBlank(renewalTime)) {
                try {
                    renewalMillis = LocalDateTime.parse(StringHelpers.trim(renewalTime).toString(), SubscriptionStatus.dateTimeFormatter).toInstant(ZoneOffset.UTC).toEpochMilli();
                }
                catch (DateTimeParseException ex) {}
            }
            if (renewalMillis != null) {
                // The comparison is strict, so at exactly the renewal instant the subscription
                // already counts as lapsed.
                return now < renewalMillis;
            }
            return false;
        }
        return true;
    }
    
    public static void applyAccountInfo(final AccountInfo accountInfo) {
        final long now = System.currentTimeMillis();
        final PrefsStore providers = DefaultPrefsStore.store;
        final int intValue = 1;
        final Integer h5From = accountInfo.getH5From();
        // Only a flag value of 1 writes h5_from. Other values never clear a true that was stored
        // earlier.
        if (h5From != null && h5From == intValue) {
            DefaultPrefsStore.store.putBoolean("h5_from", true);
        }
        final SubscriptionInfo subscription = accountInfo.getSubscription();
        Integer value;
        if (subscription != null) {
            value = subscription.getStatus();
        }
        else {
            value = null;
        }
        // A missing subscription or status removes the stored key, so refreshVipStatus then sees
        // null rather than a stale status.
        if (value != null) {
            DefaultPrefsStore.store.storeInt(value, "subscription_status");
        }
        else {
            DefaultPrefsStore.store.remove("subscription_status");
        }
        String string;
        if (subscription != null) {
            string = subscription.getRenewalTime();
        }
        else {
            string = null;
        }
        // An all-whitespace time trims to empty and is then dropped just like a missing one.
        if (string != null) {
            string = StringHelpers.trim(string).toString();
        }
        else {
            string = null;
        }
        if (string != null && string.length() <= 0) {
            string = null;
        }
        if (string != null) {
            DefaultPrefsStore.store.putString("subscription_renewal_time", string);
        }
        else {
            DefaultPrefsStore.store.remove("subscription_renewal_time");
        }
        final UserProfile profile = accountInfo.getUserProfile();
        Integer testAccount;
        boolean isTestAccount;
        if (profile != null && (testAccount = profile.getTestAccountFlag()) != null && testAccount == intValue) {
            isTestAccount = true;
        }
        else {
            isTestAccount = false;
        }
        DefaultPrefsStore.store.putBoolean("account_is_test_account", isTestAccount);
        // This read hands isVipActive the untrimmed renewal time, which isVipActive trims itself
        // before parsing.
        final SubscriptionInfo latestSubscription = accountInfo.getSubscription();
        Integer status;
        if (latestSubscription != null) {
            status = latestSubscription.getStatus();
        }
        else {
            status = null;
        }
        String renewalTime;
        if (latestSubscription != null) {
            renewalTime = latestSubscription.getRenewalTime();
        }
        else {
            renewalTime = null;
        }
        boolean isVip = isVipActive(status, renewalTime, now);
        // The net effect is isVipActive(...) || isTestAccount, the same rule refreshVipStatus
        // applies.
        if (!isVip && !isTestAccount) {
            isVip = false;
        }
        else {
            isVip = true;
        }
        DefaultPrefsStore.store.putBoolean("is_vip", isVip);
    }
    
    public static void refreshVipStatus() {
        final long now = System.currentTimeMillis();
        final PrefsStore providers = DefaultPrefsStore.store;
        Integer status;
        // The contains check keeps an absent status null. Without it, the default 0 would turn a
        // missing status into the time-limited case.
        if (DefaultPrefsStore.store.contains("subscription_status")) {
            status = DefaultPrefsStore.store.getInt("subscription_status", 0);
        }
        else {
            status = null;
        }
        final String renewalTime = DefaultPrefsStore.store.getString("subscription_renewal_time", null);
        final boolean isTestAccount = DefaultPrefsStore.store.getBoolean("account_is_test_account", false);
        final boolean isVip = isVipActive(status, renewalTime, now) || isTestAccount;
        DefaultPrefsStore.store.putBoolean("is_vip", isVip);
    }
}

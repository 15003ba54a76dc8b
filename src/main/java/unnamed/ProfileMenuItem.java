/*
 * Entries of a profile screen menu, from profile and VIP through stats, settings and legal links
 * to account deletion.
 */
package unnamed;

public enum ProfileMenuItem {
    PROFILE,
    VIP,
    STATS_CONSECUTIVE,
    STATS_ACCUMULATED,
    STATS_DURATION,
    DAILY_CHECK_IN,
    PERSONALIZED,
    HISTORICAL,
    ADD_WIDGET,
    USER_AGREEMENT,
    PRIVACY_POLICY,
    CLEAR_CACHE,
    FEEDBACK,
    SIGN,
    DELETE_ACCOUNT;
}

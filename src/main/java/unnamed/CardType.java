/*
 * Names seventeen card kinds; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum CardType {
    PROFILE, VIP, STATS_DUAL, STATS_SINGLE, HEADER_MORE, DAILY,
    PERSONALIZED, HISTORICAL, HEADER_WIDGET, HEADER_OTHER, AGREEMENT,
    PRIVACY, CACHE, FEEDBACK, SIGN, DELETE, VERSION;

    CardType() {
    }
}

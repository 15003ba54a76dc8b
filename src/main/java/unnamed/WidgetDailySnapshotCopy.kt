package unnamed

/** A copy of the snapshot with the given fields replaced. */
fun WidgetDailySnapshot.copy(
    dateKey: String = this.dateKey,
    phraseText: String = this.phraseText,
    secondaryText: String = this.secondaryText,
    background: String? = this.background,
    indicators: List<Indicator> = this.indicators,
    feasts: List<WidgetFeast> = this.feasts,
    checkInTitle: String? = this.checkInTitle,
    calendarTitle: String? = this.calendarTitle,
    prayerTitle: String? = this.prayerTitle,
): WidgetDailySnapshot = WidgetDailySnapshot(
    dateKey, phraseText, secondaryText, background, ArrayList(indicators), ArrayList(feasts),
    languageTag, updatedAt, checkInTitle, calendarTitle, prayerTitle
)

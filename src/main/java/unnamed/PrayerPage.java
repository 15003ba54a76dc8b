/*
 * Defines the single guide page, numbered 3, that asks what the user wants from the Bible,
 * offering four answer strings of which several may be chosen.
 */
package unnamed;

import com.belnotia.audiobook.R;

import java.util.Arrays;
import java.util.List;

/** Guide page: what the user wants from the Bible; several answers may be chosen. */
public final class PrayerPage extends GuidePage {
    public static final PrayerPage INSTANCE = new PrayerPage();
    public static final int ICON_RES = R.drawable.daily_prayer;
    public static final int TITLE_RES = R.string.guide_purpose_title;
    /**
     * A fixed-size list of four string resource ids; Arrays.asList allows no adding or removing.
     */
    public static final List OPTION_IDS = Arrays.asList(R.string.guide_purpose_peace, R.string.guide_purpose_faith,
            R.string.guide_purpose_study, R.string.guide_purpose_challenges);

    /**
     * The private constructor leaves INSTANCE as the only object of this page.
     */
    private PrayerPage() {
    }

    @Override
    public Integer getPageNumber() {
        return 3;
    }

    @Override
    public GuideOptionType getOptionType() {
        return GuideOptionType.BOOK_TYPE;
    }

    @Override
    public SelectionMode getSelectionMode() {
        return SelectionMode.MULTI;
    }
}

/*
 * Holds the guide page that asks the user's age group, as one shared instance. It supplies the
 * page's icon, title and six answer strings as resource ids, and reports itself as page 4 with
 * avatar-style options.
 */
package unnamed;

import com.belnotia.audiobook.R;

import java.util.Arrays;
import java.util.List;

/** Guide page: the user's age group. */
public final class AgeStep extends GuidePage {
    /**
     * The private constructor below keeps this the only instance.
     */
    public static final AgeStep INSTANCE = new AgeStep();
    public static final int ICON_RES = R.drawable.ic_default_avator;
    public static final int TITLE_RES = R.string.guide_age_title;
    /**
     * String resource ids of the answers, in display order from under 18 up to 55 plus.
     */
    public static final List OPTION_IDS = Arrays.asList(R.string.guide_age_under_18, R.string.guide_age_18_24,
            R.string.guide_age_25_34, R.string.guide_age_35_44, R.string.guide_age_45_54, R.string.guide_age_55_plus);

    private AgeStep() {
    }

    @Override
    public Integer getPageNumber() {
        return 4;
    }

    @Override
    public GuideOptionType getOptionType() {
        return GuideOptionType.AVATAR;
    }
}

package unnamed;

import com.belnotia.audiobook.R;

import java.util.Arrays;
import java.util.List;

/** Guide page: the user's gender. It has no guide_stepN number. */
public final class GenderStep extends GuidePage {
    public static final GenderStep INSTANCE = new GenderStep();
    public static final int ICON_RES = R.drawable.ic_default_avator;
    public static final int TITLE_RES = R.string.guide_gender_title;
    public static final List OPTION_IDS = Arrays.asList(R.string.guide_gender_male, R.string.guide_gender_female,
            R.string.guide_gender_unsaid);
    /** The stored answer for each option, in OPTION_IDS order. */
    public static final List OPTIONS = Arrays.asList("male", "female", "prefer_not_to_say");

    private GenderStep() {
    }

    @Override
    public Integer getPageNumber() {
        return null;
    }

    @Override
    public GuideOptionType getOptionType() {
        return GuideOptionType.GENDER;
    }
}

/*
 * The single guide page, number 2, offering six Bible versions. OPTION_IDS and VERSIONS are
 * parallel lists, so the label at index i stores the value at index i. For example, the third
 * label stores "ESV". Both lists must keep the same order and length.
 */
package unnamed;

import com.belnotia.audiobook.R;

import java.util.Arrays;
import java.util.List;

/** Guide page: which Bible version to read. */
public final class VersionStep extends GuidePage {
    public static final VersionStep INSTANCE = new VersionStep();
    public static final int ICON_RES = R.drawable.daily_verse;
    public static final int TITLE_RES = R.string.guide_version_title;
    public static final List OPTION_IDS = Arrays.asList(R.string.guide_version_kjv, R.string.guide_version_niv,
            R.string.guide_version_esv, R.string.guide_version_bsb, R.string.guide_version_nasb1995,
            R.string.guide_version_nasb2020);
    /** The stored version for each option, in OPTION_IDS order. */
    public static final List VERSIONS = Arrays.asList("KJV", "NIV", "ESV", "BSB", "NASB1995", "NASB2020");

    /**
     * The private constructor keeps INSTANCE as the only page object.
     */
    private VersionStep() {
    }

    @Override
    public Integer getPageNumber() {
        return 2;
    }

    @Override
    public GuideOptionType getOptionType() {
        return GuideOptionType.BOOK_TYPE;
    }
}

package unnamed;

import java.util.List;

/** The guide pages as the last guide screen reads them; stepCount is the total page count. */
public final class GuideFlow extends PageState {
    public final int stepCount;

    public GuideFlow(int code, int stepCount, List pages) {
        super(code, stepCount, pages);
        this.stepCount = stepCount;
    }
}

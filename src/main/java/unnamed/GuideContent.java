package unnamed;

/** A spacer's modifier: the wrapped modifier value (the default weight, so the spacer takes the space left). */
public final class GuideContent extends ResultHolder {
    public final DelegateTarget value;

    public GuideContent(DelegateTarget value) {
        this.value = value;
    }
}

package unnamed;

/** A screen with a loading indicator that a pager callback (CompositePageChangeCallback kind 5) turns off. */
public interface ProgressController {
    void setLoading(boolean loading);
}

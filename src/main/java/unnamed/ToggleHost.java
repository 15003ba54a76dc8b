package unnamed;

/** Owner of a toggle animation; its controller is told while the animation runs. */
public final class ToggleHost {
    /** Told when a toggle animation starts (true) and ends (false). */
    public interface Controller {
        void setAnimating(boolean animating);
    }

    public final Controller controller;

    public ToggleHost(Controller controller) {
        this.controller = controller;
    }
}

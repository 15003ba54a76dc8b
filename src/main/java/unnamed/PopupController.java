package unnamed;

/**
 * Exposes popup visibility and content alongside show and dismiss.
 */
public interface PopupController {
    boolean isShowing();

    PopupContent getContent();

    void dismiss();

    void show();
}

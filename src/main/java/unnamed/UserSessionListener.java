package unnamed;

/** A screen in UserSession.listeners: a profile change refreshes its views. */
public interface UserSessionListener extends UserProfileListener {
    void refreshViews();

    @Override
    default void onProfileChanged() {
        refreshViews();
    }
}

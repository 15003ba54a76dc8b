package unnamed;

/** Told by UserSession when the signed-in user's profile changes. */
public interface UserProfileListener {
    void onProfileChanged();
}

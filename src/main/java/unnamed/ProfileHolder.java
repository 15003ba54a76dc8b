package unnamed;

import com.belnotia.audio.view.SettingsProfileView;

/** Settings list holder of the profile card. */
public final class ProfileHolder extends ItemViewHolder2 {
    public final SettingsProfileView profileView;

    public ProfileHolder(SettingsProfileView profileView) {
        super(profileView);
        this.profileView = profileView;
    }
}

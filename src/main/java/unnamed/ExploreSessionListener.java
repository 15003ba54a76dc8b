package unnamed;

/** Sign-in changes by kind. 0: the explore greeting shows the new user name while its view exists. */
public final class ExploreSessionListener implements UserSessionListener {
    public final int kind;
    public final ExploreFragment fragment;

    public ExploreSessionListener(int kind, ExploreFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void refreshViews() {
        if (fragment.binding != null) {
            fragment.updateGreeting();
        }
    }
}

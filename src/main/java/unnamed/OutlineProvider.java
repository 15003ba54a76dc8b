package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.belnotia.audio.view.SettingsProfileView;

/**
 * R8-merged outline providers, told apart by kind: rounded corners, 2 the explore banner page
 * (radius ExploreBannerView.dotSpacing), 3 the home module card (10 dp of HomeFragment, the size its
 * dpToPx comment names; the first commit does not give this radius), 4 the settings profile avatar.
 */
public final class OutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object owner;

    public OutlineProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float radius;
        switch (kind) {
            case 2:
                radius = ((com.belnotia.audio.view.ExploreBannerView) owner).dotSpacing;
                break;
            case 3:
                radius = ((HomeFragment) owner).dpToPx(10);
                break;
            case 4:
                radius = ((SettingsProfileView) owner).avatarSize;
                break;
            default:
                throw new IllegalStateException("outline kind " + kind + " not handled");
        }
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}

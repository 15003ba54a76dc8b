/*
 * Builds the explore screen. It inflates the layout, binds the pager, greeting text and segment
 * bar, wires the pager adapter and segment callbacks, and shows a time-of-day greeting with the
 * user's name. The greeting is refreshed when the view is created and on each resume. A session
 * listener is added in onViewCreated and removed in onDestroyView, where binding is cleared, so
 * binding is usable only between view creation and destruction.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belnotia.audio.view.ExploreSegmentBar;
import com.belnotia.audiobook.R;

import java.util.Calendar;

public final class ExploreFragment extends BaseFragment {

    public static final int INITIAL_PAGE = 0;

    public Binder2 binding;
    public ExplorePagerAdapter pagerAdapter;
    public boolean active;

    public final ExploreSessionListener sessionListener = new ExploreSessionListener(0, this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        // Tracks which required child is being looked up, for the error message
        int missingId = R.id.explorePager;
        ViewPager2 pager = (ViewPager2) ViewLookup.findChildViewById(view, R.id.explorePager);
        if (pager != null) {
            missingId = R.id.greetingContainer;
            // The greeting container is only checked for presence; it is not kept in the binding.
            if ((FrameLayout) ViewLookup.findChildViewById(view, R.id.greetingContainer) != null) {
                missingId = R.id.greetingText;
                TextView greetingText = (TextView) ViewLookup.findChildViewById(view, R.id.greetingText);
                if (greetingText != null) {
                    missingId = R.id.segmentBar;
                    ExploreSegmentBar segmentBar = (ExploreSegmentBar) ViewLookup.findChildViewById(view, R.id.segmentBar);
                    if (segmentBar != null) {
                        // The cast assumes the inflated root of this layout is a LinearLayout.
                        LinearLayout root = (LinearLayout) view;
                        binding = new Binder2(root, pager, greetingText, segmentBar);
                        return root;
                    }
                }
            }
        }
        // Reached when any lookup returns null, and missingId names the first absent view. For
        // example, if the pager and container exist but the greeting text does not, the message
        // names greetingText.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated(View view) {
        ((TextView) binding.greetingText).setTypeface(FontLoader.getBoldTypeface());
        // Set once here as well as in onResume, so the text is filled before the first resume.
        updateGreeting();

        // Paired with the removal in onDestroyView, so the listener does not outlive this view's
        // binding.
        UserSession.listeners.add(sessionListener);
        DebugLogger.log("explore_page", "view", Defaults.EMPTY_PARAMS);

        ((ViewPager2) binding.pager).setAdapter(pagerAdapter = new ExplorePagerAdapter(this));
        ((ViewPager2) binding.pager).setOffscreenPageLimit(4);

        ((ExploreSegmentBar) binding.segmentBar).setOnSelected(new FragmentCallback(10, this));

        ((ViewPager2) binding.pager).registerOnPageChangeCallback(new CompositePageChangeCallback(4, this));

        ((ExploreSegmentBar) binding.segmentBar).updateSelection(INITIAL_PAGE, false);
        ((ViewPager2) binding.pager).post(new FragmentTask(19, this));
    }
    
    // ========================================================================
    // LIFECYCLE
    // ========================================================================
    @Override
    public final void onResume() {
        super.onResume();
        Log.d("bvpage", "enter " + ExploreFragment.class.getSimpleName());
        // Recomputed on every resume so the greeting follows the current hour and any sign-in
        // change made elsewhere.
        updateGreeting();
    }

    /**
     * Hours 0 to 11 give morning, 12 to 17 afternoon and 18 to 23 evening; for example 17 gives
     * afternoon and 18 gives evening. The text is written as greeting, comma, name.
     */
    public final void updateGreeting() {

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String baseGreeting;
        if (hour >= 0 && hour < 12) {
            baseGreeting = getString(R.string.morning);
        } else if (hour >= 12 && hour < 18) {
            baseGreeting = getString(R.string.afternoon);
        } else {
            baseGreeting = getString(R.string.evening);
        }

        boolean signedIn = UserSession.isSignedIn();
        String rawName = UserSession.getUserName();
        String userName;
        if (signedIn) {
            // A null name becomes empty, and a blank name trims to empty, so both fall back to
            // "Guest" below.
            userName = rawName != null ? StringUtil.trim(rawName).toString() : null;
            if (userName == null) {
                userName = "";
            }
            if (userName.isEmpty()) {
                userName = "Guest";
            }
        } else {
            userName = "Guest";
        }
        // Any name equal to "Guest", including a signed-in user with that exact name, is shown as
        // the localized guest string.
        if ("Guest".equals(userName)) {
            userName = getString(R.string.guest);
        }

        ((TextView) binding.greetingText).setText(baseGreeting + ", " + userName);
    }

    @Override
    public final void onDestroyView() {
        // Removed before binding is cleared, on the same listener instance that was added.
        UserSession.listeners.remove(sessionListener);
        binding = null;
        super.onDestroyView();
    }
}

package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's fragment host activity type (androidx FragmentActivity).
 */
public class llIlll extends FragmentActivity {
}

package unnamed;

import android.view.View;

/** An insets listener written against the short-named insets (cm2); it serves as an InsetsListener. */
public interface jk1 extends InsetsListener {
    cm2 lIl(View view, cm2 insets);

    @Override
    default WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets) {
        return lIl(view, new cm2(insets)).insets;
    }
}

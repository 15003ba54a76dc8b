package unnamed;

import android.graphics.Typeface;

/** Something that shows text in a typeface loaded later. */
public interface TypefaceTarget {
    /** Returns whether the typeface was taken (so a refresh is needed). */
    boolean applyTypeface(Typeface typeface);

    void refresh(boolean force);
}

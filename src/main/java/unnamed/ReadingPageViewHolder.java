/*
 * Builds the page's views in code when the holder is created. Both views stay public so a binder
 * can set the text and scroll position later.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** One page of the story reader: the page's text in a vertical scroller filling the slot. */
public class ReadingPageViewHolder extends ItemViewHolder2 {
    public final ScrollView scrollContainer;
    public final TextView pageText;

    public ReadingPageViewHolder(ViewGroup slot) {
        super(slot);
        float density = slot.getResources().getDisplayMetrics().density;
        // This converts 20dp to pixels. At density 2.0 it gives 40px, and the int cast truncates
        // any fraction.
        int padding = (int) (20 * density);
        scrollContainer = new ScrollView(slot.getContext());
        pageText = new TextView(slot.getContext());
        pageText.setTextSize(18f);
        // Adds 6dp of extra space between lines, while the multiplier of 1 keeps the font's own
        // line height.
        pageText.setLineSpacing(6 * density, 1f);
        pageText.setPadding(padding, padding, padding, padding);
        // A width of -1 (MATCH_PARENT) and height of -2 (WRAP_CONTENT) let the text grow taller
        // than the scroller, which is what makes it scroll.
        scrollContainer.addView(pageText, new FrameLayout.LayoutParams(-1, -2));
        // The scroller fills the slot in both directions.
        slot.addView(scrollContainer, new FrameLayout.LayoutParams(-1, -1));
    }
}

/*
 * A horizontal list row built in code. A bold title sits above a grey regular subtitle on the
 * left, and a fixed check icon sits on the right. Every dimension is given in dp and converted
 * with the screen density.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audiobook.R;

public final class SelectableRowView extends LinearLayout {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView checkView;

    public SelectableRowView(final Context context) {
        super(context);
        final float density = context.getResources().getDisplayMetrics().density;

        TextView title = new TextView(context);
        title.setTypeface(FontLoader.getBoldTypeface());
        // The text size is in sp, the default unit for setTextSize.
        title.setTextSize(18f);
        title.setTextColor(0xFF373737);
        titleView = title;

        final TextView subtitle = new TextView(context);
        subtitle.setTypeface(FontLoader.getRegularTypeface());
        subtitle.setTextSize(15f);
        subtitle.setTextColor(0xFFA2A2A2);
        subtitleView = subtitle;

        final ImageView image = new ImageView(context);
        image.setImageResource(R.drawable.ic_bibble_select);
        checkView = image;

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // At density 2.0, this gives 40 px horizontal and 32 px vertical padding. The int cast
        // truncates fractional results.
        final int pad = (int) (20 * density);
        final int padV = (int) (16 * density);
        setPadding(pad, padV, pad, padV);

        final LinearLayout textCol = new LinearLayout(context);
        textCol.setOrientation(VERTICAL);
        textCol.addView(titleView);
        // A spacer 4 dp high and full width (-1 is MATCH_PARENT) separates the title from the
        // subtitle.
        textCol.addView(new View(context), new LayoutParams(-1, (int) (4 * density)));
        textCol.addView(subtitleView);
        // Width 0 with weight 1 lets the text column take all width left after the icon. -2 makes
        // its height wrap the content.
        addView(textCol, new LayoutParams(0, -2, 1f));

        // The icon is a fixed 22 dp square with a 25 dp start margin, so long text wraps or is cut
        // off instead of pushing it away.
        final int iconSize = (int) (22 * density);
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.setMarginStart((int) (25 * density));
        addView(checkView, iconParams);
    }
}

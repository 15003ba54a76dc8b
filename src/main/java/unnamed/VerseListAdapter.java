/*
 * RecyclerView adapter that shows each verse as a row: "number text" in a TextView, with an
 * optional favourite icon in the corner. At bind time the adapter reads the font size from
 * settings, the selected position, the available text width and the per-verse states, then sets
 * the row's background, highlight span, favourite icon and an explicit pixel height. It attaches a
 * click router and a long-press listener; the long-press listener writes back into
 * suppressClickUntil and calls clickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import java.util.List;
import java.util.Map;

public final class VerseListAdapter extends ItemAdapter {
    /**
     * Written by VerseLongClickListener as uptime millis plus 150; nothing in this class reads it.
     */
    public long suppressClickUntil;
    public PlayerEventHandler selectionListener;
    public final SettingValueSupplier settings;
    public final ReaderValueSupplier highlightSource;
    public final ReaderValueSupplier selectedIndex;
    /**
     * Read as a Number and passed to Paint.breakText as the maximum line width in pixels.
     */
    public final ReaderValueSupplier textWidth;
    public final MultiActionLambda clickListener;
    /**
     * Starts as an empty list; each element is cast to BibleListItemDto during binding, so any
     * other element type throws.
     */
    public List items;

    public VerseListAdapter(SettingValueSupplier settings, ReaderValueSupplier highlightSource, ReaderValueSupplier selectedIndex, ReaderValueSupplier textWidth, MultiActionLambda clickListener) {
        this.settings = settings;
        this.highlightSource = highlightSource;
        this.selectedIndex = selectedIndex;
        this.textWidth = textWidth;
        this.clickListener = clickListener;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int i) {
        Context context = parent.getContext();
        float f = context.getResources().getDisplayMetrics().density;

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(-1, -2));

        // Converts dp to px by multiplying by density and truncating, e.g. density 2.75 gives 55
        // and 22.
        int px20 = (int) (20.0F * f);
        int px8 = (int) (8.0F * f);

        TextView textView = new TextView(context);
        textView.setTextColor(-13158601);
        textView.setIncludeFontPadding(true);
        textView.setPadding(px20, px8, px20, px8);
        frameLayout.addView(textView, new FrameLayout.LayoutParams(-1, -2, 16));

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ic_bibble_fav);
        // Bind shows the icon only for favourites.
        imageView.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(px20, px20, 8388661);
        params.topMargin = (int) (5.0F * f);
        params.rightMargin = (int) (5.0F * f);
        frameLayout.addView(imageView, params);

        return new VerseViewHolder(frameLayout, textView, imageView);
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder2 itemViewHolder, int i) {
        VerseViewHolder verseViewHolder = (VerseViewHolder) itemViewHolder;
        TextView textView = verseViewHolder.textView;
        BibleListItemDto item = (BibleListItemDto) this.items.get(i);
        View container = verseViewHolder.container;

        float f = container.getContext().getResources().getDisplayMetrics().density;

        // Check if this item is selected
        boolean isSelected = ((Number) this.selectedIndex.get()).intValue() == i;

        // Check highlight info
        Map verseStates = this.highlightSource.owner.verseStates;
        Integer stateKey = item.getVerseNumber();
        // A verse with no number is looked up under key 0.
        VerseState highlightInfo = (VerseState) verseStates.get(stateKey != null ? stateKey.intValue() : 0);
        Integer highlightColor = null;
        String colorName = highlightInfo != null ? highlightInfo.getHighlightColor() : null;
        // A missing state, a null name or an unrecognised name leaves highlightColor null, and the
        // verse is then shown without a span.
        if (colorName != null) {
            switch (colorName) {
                case "red":
                    // These are 24-bit RGB values without alpha; the alpha is added when the span
                    // is built below.
                    highlightColor = 0xFC9797;
                    break;
                case "blue":
                    highlightColor = 0x92D2FF;
                    break;
                case "yellow":
                    highlightColor = 0xFEE292;
                    break;
                case "green":
                    highlightColor = 0xAEFFAE;
                    break;
                default:
                    break;
            }
        }

        // Selected background or transparent
        container.setBackgroundColor(isSelected ? 0xFFDCD7CC : 0);

        Integer number = item.getVerseNumber();
        // The displayed number falls back to the adapter position when the item has no verse
        // number, unlike the state lookup, which uses 0.
        int verseNumber = number != null ? number.intValue() : i;
        String displayText = item.getText();
        String verseText = verseNumber + " " + (displayText == null ? "" : displayText);
        ((Number) this.settings.get()).floatValue();
        textView.setTypeface(FontLoader.getRegularTypeface());
        textView.setTextSize(((Number) this.settings.get()).floatValue());

        // ---- DYNAMIC HEIGHT calculation ----
        String verseBody = item.getText();
        if (verseBody == null) {
            verseBody = "";
        }
        float availableWidth = ((Number) textWidth.get()).floatValue();
        float fontSizeSp = ((Number) this.settings.get()).floatValue();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(FontLoader.isAssetsSet()
                ? FontLoader.getRegularTypeface()
                : Typeface.create("serif", Typeface.NORMAL));
        // Converts the sp font size to pixels so the measurement matches the TextView, which
        // receives the same value in sp.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSizeSp,
                container.getContext().getResources().getDisplayMetrics()));
        // Count the lines the verse body wraps into
        TextMetrics metrics;
        if (verseBody.length() != 0) {
            int length = verseBody.length();
            int start = 0;
            int lines = 0;
            while (start < length) {
                // Each pass measures how many characters fit on one line, e.g. a 100-char body
                // with 40 fitting per line counts 40, 40, 20 and gives 3 lines; stopping when none
                // fit avoids looping forever on a too-narrow width.
                int fitted = paint.breakText(verseBody, start, length, true, availableWidth, null);
                if (fitted <= 0) {
                    break;
                }
                start += fitted;
                lines++;
            }
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Ascent is negative, so descent minus ascent gives the positive line height.
            float lineHeight = fontMetrics.descent - fontMetrics.ascent;
            metrics = new TextMetrics(lines < 1 ? 1 : lines, lineHeight);
        } else {
            // An empty body counts one line of zero height, so the row is only the 44dp base.
            metrics = new TextMetrics(1, 0.0F);
        }
        int lineCount = metrics.lineCount;
        // Height is 44dp of fixed space plus lines times line height, e.g. density 2 with 3 lines
        // of 30px gives 88 + 90 = 178px.
        int totalHeight = (int) (44.0F * f + (lineCount < 1 ? 1 : lineCount) * metrics.lineHeightPx);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.height = totalHeight;
        container.setLayoutParams(params);

        // Apply highlight if exists
        if (highlightColor != null) {
            SpannableString spannableString = new SpannableString(verseText);
            // Alpha 77 of 255 gives about 30% opacity; red 0xFC9797 splits into 252, 151, 151 and
            // becomes argb(77, 252, 151, 151).
            BackgroundColorSpan highlightSpan = new BackgroundColorSpan(
                    Color.argb(77, Color.red(highlightColor), Color.green(highlightColor),
                            Color.blue(highlightColor))); // 30% opacity
            spannableString.setSpan(highlightSpan, 0, verseText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            textView.setText(verseText);
        }

        // Setup favorite indicator
        verseViewHolder.favoriteIcon.setVisibility(highlightInfo == null || !highlightInfo.isFav() ? View.GONE : View.VISIBLE);

        // Click listeners
        container.setOnClickListener(new ClickRouter(this, 2, item));
        container.setOnLongClickListener(new VerseLongClickListener(this, verseViewHolder, i));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}

/*
 * Binds a list of header and entry rows in one of two modes: mode 0 expects SectionRow items, and
 * any other mode expects GroupRow items. getItemViewType labels headers 0 and entries 1,
 * onCreateViewHolder inflates the matching holder from that label, and onBindViewHolder fills it
 * from items at the same position, so all three must agree on the row family. Headers form a
 * rounded top, entries the body, and the last entry rounds the bottom. Entry images keep a fixed
 * aspect ratio taken from imageWidth.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class MixedItemAdapter extends ItemAdapter {
    public IntCallback footerStyle;
    public IntCallback headerStyle;
    public final int mode;
    /**
     * Width in pixels from which each entry's image height is derived; it is mutable, so each
     * later bind uses the current value.
     */
    public int imageWidth;
    /**
     * Multiplier that turns the constants 13 and 14 used for radii and margins into pixels.
     */
    public final float density;
    public List headerItems;
    /**
     * Rows shown by the adapter, cast to SectionRow or GroupRow according to mode; read on every
     * count, type and bind call.
     */
    public List items;

    public MixedItemAdapter(int imageWidth, float density, int mode) {
        this.mode = mode;
        // Both lists start as the same shared empty list, so a new adapter reports zero items.
        List list = EmptyLists.INSTANCE;
        this.imageWidth = imageWidth;
        this.density = density;
        this.headerItems = list;
        this.items = list;
    }

    @Override // unnamed.ItemAdapter
    public final ItemViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0: {
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
                // View type 0 gets a header holder and any other type an entry holder, matching
                // the 0 and 1 returned by getItemViewType.
                return i == 0 ? new SectionHeaderViewHolder(ExecutionContext.inflate(layoutInflaterFrom, viewGroup)) : new SectionEntryViewHolder(ViewHolderBundle.inflate(layoutInflaterFrom, viewGroup));
            }
            default: {
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
                return i == 0 ? new GroupHeaderViewHolder(ExecutionContext.inflate(layoutInflaterFrom, viewGroup)) : new GroupEntryViewHolder(ViewHolderBundle.inflate(layoutInflaterFrom, viewGroup));
            }
        }
    }

    @Override // unnamed.ItemAdapter
    public final void onBindViewHolder(ItemViewHolder2 viewHolder, int i) {
        int mode = this.mode;
        String string2 = "";
        float density = this.density;
        switch (mode) {
            case 0: {
                // Any item that is not a SectionRow fails here with ClassCastException.
                SectionRow row = (SectionRow) this.items.get(i);
                if (row instanceof SectionHeaderRow) {
                    ExecutionContext executionContext = ((SectionHeaderViewHolder) viewHolder).binding;
                    TextView title = (TextView) executionContext.label;
                    SectionHeaderRow headerRow = (SectionHeaderRow) row;
                    title.setText(headerRow.title);
                    title.setTypeface(FontLoader.getRegularTypeface());
                    View view = (View) executionContext.container;
                    // Corner radius is 13 times density, truncated to whole pixels below; for
                    // example density 2.625 gives 34.125 and then 34.
                    float f = 13.0f * density;
                    boolean z = headerRow.isFirst;
                    // Only the first header gets a top margin of 14 times density, 28 px at
                    // density 2. Other headers are reset to 0 because recycled holders may still
                    // carry the earlier margin.
                    int i2 = z ? (int) (14.0f * density) : 0;
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // getClass() fails fast on null layout params, and the cast then requires the
                    // parent to supply MarginLayoutParams.
                    layoutParams.getClass();
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginLayoutParams.topMargin = i2;
                    view.setLayoutParams(marginLayoutParams);
                    // GradientDrawable radii come as x,y pairs for top-left, top-right,
                    // bottom-right and bottom-left, so only the top two corners of the first
                    // header are rounded.
                    if (z) {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(-2304052);
                        float radius = (int) f;
                        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f});
                        view.setBackground(gradientDrawable);
                    } else {
                        // Other headers get a square fill in the same color, which replaces any
                        // rounded background left by an earlier bind.
                        view.setBackgroundColor(-2304052);
                        view.setClipToOutline(false);
                        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                    }
                } else if (row instanceof SectionEntryRow) {
                    ViewHolderBundle viewHolderBundle = ((SectionEntryViewHolder) viewHolder).binding;
                    View view2 = (FrameLayout) viewHolderBundle.first;
                    SectionEntryRow entryRow = (SectionEntryRow) row;
                    SectionEntry entry = entryRow.entry;
                    // Keeps the 353:200 aspect ratio of the card, at least one pixel high.
                    int height = (int) (float) Math.rint(this.imageWidth * 200.0f / 353.0f);
                    // For example, imageWidth 706 gives exactly 400, and width 0 gives 0, which is
                    // raised to 1; Math.rint rounds halves to the even integer.
                    int i5 = height < 1 ? 1 : height;
                    ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                    layoutParams2.height = i5;
                    view2.setLayoutParams(layoutParams2);
                    View view3 = (View) viewHolderBundle.fifth;
                    TextView textView = (TextView) viewHolderBundle.fourth;
                    TextView textView2 = (TextView) viewHolderBundle.second;
                    TextView textView3 = (TextView) viewHolderBundle.third;
                    // The last entry rounds only its bottom two corners (the last four radii), and
                    // every other entry gets a square fill.
                    if (entryRow.isLast) {
                        GradientDrawable gradientDrawable2 = new GradientDrawable();
                        gradientDrawable2.setColor(-2304052);
                        float radius2 = (int) (13.0f * density);
                        gradientDrawable2.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, radius2, radius2, radius2, radius2});
                        view3.setBackground(gradientDrawable2);
                    } else {
                        view3.setBackgroundColor(-2304052);
                    }
                    String strName = entry.getName();
                    Integer number = entry.getNumber();
                    // When there is no name, the title falls back to StringUtils2.concat of the
                    // number (0 if absent) and a space.
                    textView2.setText(strName == null ? StringUtils2.concat(number != null ? number.intValue() : 0, " ") : strName);
                    textView2.setTypeface(FontLoader.getBoldTypeface());
                    String strText = entry.getText();
                    textView3.setText(strText == null ? "" : strText);
                    textView3.setTypeface(FontLoader.getRegularTypeface());
                    // Body text is capped at 20 lines with an ellipsis at the end, and a missing
                    // text shows as empty.
                    textView3.setMaxLines(20);
                    textView3.setEllipsize(TextUtils.TruncateAt.END);
                    String strName2 = entry.getName();
                    Integer number2 = entry.getNumber();
                    String strSuffix = entry.getSuffix();
                    int iIntValue;
                    // In section mode the reference line uses number 1 when it is absent and adds
                    // a colon and suffix only when a suffix exists. Name A, no number and suffix 5
                    // give A 1:5, and without a suffix A 1. A missing name leaves a leading space.
                    if (number2 != null) {
                        iIntValue = number2;
                    } else {
                        iIntValue = 1;
                    }
                    StringBuilder sb;
                    if (strSuffix != null) {
                        String start = strName2 != null ? strName2 : string2;
                        sb = new StringBuilder(start);
                        sb.append(" ");
                        sb.append(iIntValue);
                        sb.append(":");
                        sb.append(strSuffix);
                    } else {
                        String start = strName2 != null ? strName2 : string2;
                        sb = new StringBuilder(start);
                        sb.append(" ");
                        sb.append(iIntValue);
                    }
                    textView.setText(sb.toString());
                    textView.setTypeface(FontLoader.getRegularTypeface());
                    ((ImageView) viewHolderBundle.sixth).setOnClickListener(new SectionEntryClickListener(this, entry, 0));
                    // The card gets listener variant 1 for this entry, while the image listener
                    // set just above uses variant 0.
                    view2.setOnClickListener(new SectionEntryClickListener(this, entry, 1));
                } else {
                    // A row of any other SectionRow subtype is rejected through
                    // Preconditions.failUnexpected.
                    Preconditions.failUnexpected();
                }
                return;
            }
            default: {
                // Group mode repeats the section layout using GroupRow types; the differences from
                // mode 0 are noted below.
                GroupRow row = (GroupRow) this.items.get(i);
                if (row instanceof GroupHeaderRow) {
                    ExecutionContext executionContext = ((GroupHeaderViewHolder) viewHolder).binding;
                    TextView title = (TextView) executionContext.label;
                    GroupHeaderRow headerRow = (GroupHeaderRow) row;
                    title.setText(headerRow.title);
                    title.setTypeface(FontLoader.getRegularTypeface());
                    View view = (View) executionContext.container;
                    float f = 13.0f * density;
                    boolean z = headerRow.isFirst;
                    int i2 = z ? (int) (14.0f * density) : 0;
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.getClass();
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginLayoutParams.topMargin = i2;
                    view.setLayoutParams(marginLayoutParams);
                    if (z) {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(-2304052);
                        float radius = (int) f;
                        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f});
                        view.setBackground(gradientDrawable);
                    } else {
                        view.setBackgroundColor(-2304052);
                        view.setClipToOutline(false);
                        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                    }
                } else if (row instanceof GroupEntryRow) {
                    GroupEntryViewHolder entryViewHolder = (GroupEntryViewHolder) viewHolder;
                    GroupEntryRow entryRow = (GroupEntryRow) row;
                    GroupEntry entry = entryRow.entry;
                    // Keeps the 353:200 aspect ratio of the card, at least one pixel high.
                    int height = (int) (float) Math.rint(this.imageWidth * 200.0f / 353.0f);
                    int i5 = height < 1 ? 1 : height;
                    ViewHolderBundle viewHolderBundle = entryViewHolder.binding;
                    View view2 = (FrameLayout) viewHolderBundle.first;
                    ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                    layoutParams2.height = i5;
                    view2.setLayoutParams(layoutParams2);
                    View view3 = (View) viewHolderBundle.fifth;
                    TextView textView = (TextView) viewHolderBundle.fourth;
                    TextView textView3 = (TextView) viewHolderBundle.third;
                    TextView textView2 = (TextView) viewHolderBundle.second;
                    if (entryRow.isLast) {
                        GradientDrawable gradientDrawable2 = new GradientDrawable();
                        gradientDrawable2.setColor(-2304052);
                        float radius2 = (int) (13.0f * density);
                        gradientDrawable2.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, radius2, radius2, radius2, radius2});
                        view3.setBackground(gradientDrawable2);
                    } else {
                        view3.setBackgroundColor(-2304052);
                    }
                    String strName = entry.getName();
                    Integer number = entry.getNumber();
                    textView2.setText(strName == null ? StringUtils2.concat(number != null ? number.intValue() : 0, " ") : strName);
                    textView2.setTypeface(FontLoader.getBoldTypeface());
                    // Unlike section mode, the text is set exactly as returned, with no
                    // empty-string fallback and no line limit.
                    textView3.setText(entry.getText());
                    textView3.setTypeface(FontLoader.getRegularTypeface());
                    String strName2 = entry.getName();
                    Integer number2 = entry.getNumber();
                    String strSuffix = entry.getSuffix();
                    // Here the reference always includes the colon, a missing number becomes 0 and
                    // a missing suffix becomes empty; for example name B, number 3 and no suffix
                    // give B 3:.
                    String start = strName2 == null ? "" : strName2;
                    int iIntValue = number2 != null ? number2.intValue() : 0;
                    String end = strSuffix != null ? strSuffix : string2;
                    textView.setText(new StringBuilder(start).append(" ").append(iIntValue).append(":").append(end).toString());
                    textView.setTypeface(FontLoader.getRegularTypeface());
                    ((ImageView) viewHolderBundle.sixth).setOnClickListener(new GroupEntryClickListener(this, entry, 0));
                    view2.setOnClickListener(new GroupEntryClickListener(this, entry, 1));
                } else {
                    Preconditions.failUnexpected();
                }
                return;
            }
        }
    }

    @Override // unnamed.ItemAdapter
    public final int getItemCount() {
        // Both modes count the same items list, one row per position.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // unnamed.ItemAdapter
    public final int getItemViewType(int i) {
        switch (this.mode) {
            case 0: {
                SectionRow row = (SectionRow) this.items.get(i);
                // Headers are type 0 and entries type 1; any other row goes to
                // Preconditions.failUnexpected, and if that call returns, 0 is reported.
                if (!(row instanceof SectionHeaderRow)) {
                    if (row instanceof SectionEntryRow) {
                        return 1;
                    }
                    Preconditions.failUnexpected();
                }
                return 0;
            }
            default: {
                GroupRow row = (GroupRow) this.items.get(i);
                if (!(row instanceof GroupHeaderRow)) {
                    if (row instanceof GroupEntryRow) {
                        return 1;
                    }
                    Preconditions.failUnexpected();
                }
                return 0;
            }
        }
    }
}

/*
 * Holds references to the views of an inflated layout so callers reach them directly. Two
 * constructors accept the view types of two different layouts and map them onto the same fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewHolder {
    public final ImageView icon;
    /**
     * Fields are typed View or TextView so both constructors fit: badge is a ConstraintLayout in
     * one layout and an ImageView in the other, and search is a LinearLayout or an EditText.
     */
    public final View layout;
    public final View badge;
    public final View footer;
    public final View divider;
    public final TextView title;
    public final View input;
    public final TextView subtitle;
    public final TextView caption;
    public final View search;
    public final TextView summary;
    public final View action;
    public final View extra;

    /**
     * Parameter order differs from field order: layout receives the ImageButton and badge the
     * ConstraintLayout.
     */
    public ViewHolder(FrameLayout frameLayout, TextView title, ConstraintLayout badge, ImageButton layout, View footer, View divider, View action, View extra, View input, ImageView icon, TextView subtitle, LinearLayout search, TextView caption, TextView summary) {
        this.title = title;
        this.badge = badge;
        this.layout = layout;
        this.footer = footer;
        this.divider = divider;
        this.action = action;
        this.extra = extra;
        this.input = input;
        this.icon = icon;
        this.subtitle = subtitle;
        this.search = search;
        this.caption = caption;
        this.summary = summary;
    }

    /**
     * Here layout, footer and divider take FrameLayouts, input and search take EditTexts, and
     * action and extra take TextViews.
     */
    public ViewHolder(FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, ImageView imageView2, FrameLayout frameLayout3, FrameLayout frameLayout4, TextView textView, EditText editText, TextView textView2, TextView textView3, EditText editText2, TextView textView4, TextView textView5, TextView textView6) {
        this.icon = imageView;
        this.layout = frameLayout2;
        this.badge = imageView2;
        this.footer = frameLayout3;
        this.divider = frameLayout4;
        this.title = textView;
        this.input = editText;
        this.subtitle = textView2;
        this.caption = textView3;
        this.search = editText2;
        this.summary = textView4;
        this.action = textView5;
        this.extra = textView6;
    }
}

/*
 * Inflates a stats-card layout into this frame, looks up its durationCard child and wraps that
 * card's binding, then styles the card root (clipped to its outline, clickable, bold value text,
 * regular title text) and gives it a click listener built around this view. Both shorter
 * constructors funnel into the three-argument one. The onClick listener is plain mutable state
 * with a getter and setter, so it can be set at any time after construction.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnotia.audiobook.R;

import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.Listener;
import unnamed.StatCardBinding;
import unnamed.ViewBinder;
import unnamed.ViewBindingHolder;
import unnamed.ViewClickListener;

public final class SettingsStatsSingleView extends FrameLayout {

    /**
     * Starts as null because no constructor assigns it, and it is exposed through getOnClick and
     * setOnClick.
     */
    public Listener onClick;

    public final ViewBindingHolder cardBinding;

    public SettingsStatsSingleView(Context context) {
        this(context, null, 0);
    }

    public SettingsStatsSingleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsStatsSingleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to false, inflate returns the layout's own root, which is then
        // added explicitly as this frame's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.view_settings_stats_single, this, false);
        addView(view);
        View card = ViewBinder.findRequiredView(view, R.id.durationCard);
        // A failed lookup reports the resource name of durationCard and then throws, so no
        // instance is returned with cardBinding unset.
        if (card == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.durationCard)));
            throw null;
        }
        StatCardBinding statCard = StatCardBinding.bind(card);
        FrameLayout layout = (FrameLayout) view;
        this.cardBinding = new ViewBindingHolder(16, statCard);
        ConstraintLayout root = (ConstraintLayout) statCard.root;
        // Clipping to the outline makes the children draw inside the root background's outline
        // shape.
        root.setClipToOutline(true);
        root.setClickable(true);
        ((TextView) root.findViewById(R.id.valueText)).setTypeface(FontLoader.getBoldTypeface());
        ((TextView) root.findViewById(R.id.titleText)).setTypeface(FontLoader.getRegularTypeface());
        root.setOnClickListener(new ViewClickListener(12, this));
    }

    public final Listener getOnClick() {
        return onClick;
    }

    public final void setOnClick(Listener listener) {
        this.onClick = listener;
    }
}

/*
 * Shows two stat cards, accumulated and consecutive, each found in the inflated layout and bound
 * with CallRowViewBinding.bind; both bindings go into statsBinding. Each card root is styled by
 * styleCard and gets a CardClickListener built with this view and 0 for the consecutive card or 1
 * for the accumulated card. A missing card ends construction through ErrorReporter.fail before any
 * styling. onConsecutiveClick and onAccumulatedClick start null and are settable through their
 * setters.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnotia.audiobook.R;

import unnamed.CallRowViewBinding;
import unnamed.CardClickListener;
import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.Listener;
import unnamed.PrefsStore;
import unnamed.ViewBinder;

public final class SettingsStatsDualView extends FrameLayout {

    public final PrefsStore statsBinding;
    /**
     * Stays null until setOnConsecutiveClick assigns it.
     */
    public Listener onConsecutiveClick;
    public Listener onAccumulatedClick;

    public SettingsStatsDualView(Context context) {
        // Mask 6 (6 & 2 = 2) drops attrs; the mask 4 used below keeps them.
        this(context, null, 6, 0);
    }

    public SettingsStatsDualView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Default-argument bridge: bit 2 of the mask drops the attribute set
    public SettingsStatsDualView(Context context, AttributeSet attrs, int defaultsMask, int unused) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public SettingsStatsDualView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.view_settings_stats_dual, this, false);
        addView(view);
        View accumulatedView = ViewBinder.findChildViewById(view, R.id.cardAccumulated);
        if (accumulatedView == null) {
            String msg = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.cardAccumulated)
            );
            ErrorReporter.fail(msg);
            throw null;
        }
        // Binding starts from the included card's root view, and the binding's root is then read
        // back as the card view.
        CallRowViewBinding accumulatedBinding = CallRowViewBinding.bind(accumulatedView);
        // The cast requires the card root to be a ConstraintLayout.
        View accumulatedCard = (ConstraintLayout) accumulatedBinding.root;
        View consecutiveView = ViewBinder.findChildViewById(view, R.id.cardConsecutive);
        if (consecutiveView == null) {
            String msg = "Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.cardConsecutive)
            );
            ErrorReporter.fail(msg);
            throw null;
        }
        CallRowViewBinding consecutiveBinding = CallRowViewBinding.bind(consecutiveView);
        View consecutiveCard = (ConstraintLayout) consecutiveBinding.root;
        Object defaultStore = PrefsStore.DEFAULT;
        LinearLayout rootLayout = (LinearLayout) view;
        PrefsStore binding = new PrefsStore(accumulatedBinding, 10, consecutiveBinding);
        this.statsBinding = binding;
        // Runs only after both cards have been found and bound.
        styleCard(consecutiveCard);
        styleCard(accumulatedCard);
        // The two listeners differ only in the int they carry: 0 here, 1 for the accumulated card.
        consecutiveCard.setOnClickListener(new CardClickListener(this, 0));
        accumulatedCard.setOnClickListener(new CardClickListener(this, 1));
    }

    /**
     * Each card must contain valueText and titleText views; if either is absent, findViewById
     * returns null and the setTypeface call throws.
     */
    public static void styleCard(View view) {
        // Clipping makes the card draw only inside its outline; making it clickable lets it take
        // the click listeners set in the constructor.
        view.setClipToOutline(true);
        view.setClickable(true);
        ((TextView) view.findViewById(R.id.valueText)).setTypeface(FontLoader.getBoldTypeface());
        ((TextView) view.findViewById(R.id.titleText)).setTypeface(FontLoader.getRegularTypeface());
    }

    public final Listener getOnAccumulatedClick() {
        return this.onAccumulatedClick;
    }

    public final Listener getOnConsecutiveClick() {
        return this.onConsecutiveClick;
    }

    /**
     * Replaces any earlier value; null is allowed.
     */
    public final void setOnAccumulatedClick(Listener value) {
        this.onAccumulatedClick = value;
    }

    public final void setOnConsecutiveClick(Listener value) {
        this.onConsecutiveClick = value;
    }
}

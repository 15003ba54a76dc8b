/*
 * A FrameLayout that inflates a layout holding a play-button image and a PlayerTipProgressView,
 * keeps both as public fields, and starts hidden with a pause icon. setVisible switches between
 * VISIBLE and GONE, so while hidden it takes no layout space.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belnotia.audiobook.R;

public final class PlayerTipView extends FrameLayout {

    public final ImageView playButton;
    public final PlayerTipProgressView progressView;

    public PlayerTipView(Context context) {
        this(context, null);
    }

    public PlayerTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.bg_player_tip);
        // Passing this as the root attaches the inflated children directly to this frame.
        View.inflate(context, R.layout.view_player_tip, this);

        View findViewById = findViewById(R.id.playerTipPlay);
        playButton = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.playerTipProgress);
        progressView = (PlayerTipProgressView) findViewById2;

        setClickable(true);
        setFocusable(true);
        // Starts GONE, so nothing shows until setVisible(true) or another visibility change.
        setVisibility(View.GONE);
        ImageView imageView = this.playButton;
        // The button starts on the pause drawable.
        imageView.setImageResource(R.drawable.ic_player_tip_pause);
    }

    public final void setVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

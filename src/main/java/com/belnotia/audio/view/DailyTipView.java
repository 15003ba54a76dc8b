/*
 * Provides an overlay that starts gone and holds a tip image anchored near its bottom. showTip
 * resets the image to rest, then runs a one-second rise-and-fade and keeps the AnimatorSet in
 * slideAnimator. Taps on the overlay and the animation's events go to listeners built with this
 * view.
 */
package com.belnotia.audio.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belnotia.audiobook.R;

import unnamed.ViewAnimatorListener;
import unnamed.ViewClickListener;

public final class DailyTipView extends FrameLayout {

    // region Properties
    public AnimatorSet slideAnimator;
    public final ImageView tipImage;
    public int dismissCount;
    // endregion

    public DailyTipView(Context context) {
        this(context, null);
    }

    public DailyTipView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // region TipImage init
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ic_home_daily_tip);
        imageView.setAdjustViewBounds(true);
        this.tipImage = imageView;
        // endregion

        // region Binding
        setBackgroundColor(-1291845632);
        // Visibility 8 is GONE, so the overlay takes no space until other code shows it; being
        // clickable, it then consumes taps instead of passing them to views beneath.
        setVisibility(8);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;
        
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // Gravity 81 centres the image horizontally at the bottom, lifted 60dp.
        layoutParams.gravity = 81;
        layoutParams.bottomMargin = (int) (60.0f * density);
        addView(this.tipImage, layoutParams);
        // endregion
        
        setOnClickListener(new ViewClickListener(5, this));
    }

    // Slides the tip image upwards while fading it out
    public final void showTip() {
        // Resetting first lets a repeat call restart from rest even when an earlier run left the
        // image moved and transparent.
        this.tipImage.setTranslationY(0.0f);
        this.tipImage.setAlpha(1.0f);
        
        // The end offset is negative, so the image moves up 300dp, e.g. 600px at density 2.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.tipImage, View.TRANSLATION_Y, 0.0f, getResources().getDisplayMetrics().density * -300.0f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.tipImage, View.ALPHA, 1.0f, 0.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ofFloat, ofFloat2);
        animatorSet.setDuration(1000L);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new ViewAnimatorListener(5, this));
        this.slideAnimator = animatorSet;
        animatorSet.start();
    }

    public static final int defaultState = 0;
}

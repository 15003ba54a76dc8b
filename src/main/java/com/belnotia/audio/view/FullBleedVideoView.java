/*
 * Makes a VideoView take exactly the space its parent offers, whatever the video's dimensions.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public final class FullBleedVideoView extends VideoView {

    // region Constructors
    public FullBleedVideoView(Context context) {
        this(context, null, 6, 0);
    }

    public FullBleedVideoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public FullBleedVideoView(Context context, AttributeSet attributeSet, int style, int defStyleAttr) {
        // Bit 2 of style clears the attribute set; the last argument is unused.
        this(context, (style & 2) != 0 ? null : attributeSet, 0);
    }
    // endregion
    
    public FullBleedVideoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Fills the whole measured space instead of keeping the video's aspect ratio
    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // Takes the spec sizes under every mode and skips super; under wrap_content it fills the
        // offered maximum, and under UNSPECIFIED the size may be 0.
        setMeasuredDimension(View.MeasureSpec.getSize(i), View.MeasureSpec.getSize(i2));
    }
}

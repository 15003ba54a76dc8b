/*
 * Draws one 43dp by 4dp rounded bar per page, 8dp apart, filling the current page's bar and
 * outlining the rest. Measured width depends on totalPages, so setTotalPages requests a new layout
 * while setCurrentPage only redraws.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class GuidePageIndicator extends View {

    // region Properties
    public int currentPage;
    public int totalPages;
    public final Paint dotPaint;
    public final Paint inactivePaint;
    // endregion

    // region Getter/Setter
    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    // endregion

    // region Tools 
    public final float dp(float f) {
        return f * getResources().getDisplayMetrics().density;
    }
    // endregion

    public GuidePageIndicator(Context context) {
        this(context, null);
    }

    public GuidePageIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Paint paint = new Paint(1);
        paint.setColor(-13158601);
        dotPaint = paint;
        
        Paint paint2 = new Paint(1);
        paint2.setColor(439826231);
        // Bars for other pages are drawn as 1.5dp outlines rather than filled.
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(dp(1.5f));
        inactivePaint = paint2;
    }

    // region Drawing
    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        float dp = dp(4.0f);
        int i = this.totalPages;
        
        for (int i2 = 0; i2 < i; i2++) {
            // Each bar starts one bar plus one gap (51dp) after the previous one, e.g. at density
            // 2 the third bar spans 204 to 290px.
            float dp2 = dp(43.0f) + dp(8.0f);
            float f = i2 * dp2;
            RectF rectF = new RectF(f, 0.0f, dp(43.0f) + f, dp);

            // A currentPage outside 0 to totalPages − 1 leaves every bar outlined.
            if (i2 == this.currentPage) {
                canvas.drawRoundRect(rectF, dp(2.0f), dp(2.0f), this.dotPaint);
            } else {
                canvas.drawRoundRect(rectF, dp(2.0f), dp(2.0f), this.inactivePaint);
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        int totalPages = getTotalPages();
        if (totalPages < 0) {
            totalPages = 0;
        }
        // Width is n bars plus n − 1 gaps; 3 pages at density 2 give 86·3 + 16·2 = 290px, the last
        // bar's right edge. Zero or negative counts measure 0 wide.
        Integer valueOf = totalPages == 0 ? 0 : Integer.valueOf((int) ((dp(8.0f) * (totalPages - 1)) + (dp(43.0f) * totalPages)));
        // Height is the 4dp bar height, truncated; both measure specs are ignored.
        setMeasuredDimension(valueOf.intValue(), (int) dp(4.0f));
    }
    // endregion

    // region Setter
    public final void setCurrentPage(int page) {
        this.currentPage = page;
        invalidate();
    }

    public final void setTotalPages(int total) {
        this.totalPages = total;
        requestLayout();
        invalidate();
    }
    // endregion
}

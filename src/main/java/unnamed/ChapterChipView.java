/*
 * Draws a chapter chip: a tile with rounded corners in the style colour, a half-transparent strip
 * in the text colour along the bottom 3 dp, and the text centred. The strip's width is the read
 * progress times the view width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A square chapter chip of the book list: a rounded tile in the style's colour with the chapter
 * number centred, and the read progress as a strip along the bottom edge.
 */
public final class ChapterChipView extends View {
    public final ProgressStyle style;
    public String text = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ChapterChipView(Context context, ProgressStyle style) {
        super(context);
        this.style = style;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float w = getWidth();
        float h = getHeight();
        // 8 dp in pixels; at density 2 that is 16 px.
        float radius = 8.0f * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(style.color);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (style.progress > 0) {
            float strip = 3.0f * density;
            canvas.save();
            // Redrawing the whole rounded tile inside this clip makes the strip follow the corner
            // curves. For example, progress 0.5 on a 100 px chip at density 2 clips x 0..50 and
            // the bottom 6 px.
            canvas.clipRect(0, h - strip, w * style.progress, h);
            paint.setColor(style.textColor);
            // This overrides the alpha that setColor just set; the setColor below puts the text
            // colour's own alpha back.
            paint.setAlpha(128);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.restore();
        }
        paint.setColor(style.textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is 36% of the shorter side.
        paint.setTextSize(Math.min(w, h) * 0.36f);
        paint.setTypeface(FontLoader.getRegularTypeface());
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyphs' middle sits on h/2.
        canvas.drawText(text, w / 2, h / 2 - (paint.descent() + paint.ascent()) / 2, paint);
    }
}

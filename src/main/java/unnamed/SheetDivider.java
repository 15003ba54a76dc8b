package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A thin horizontal line across the menu sheet, its ends rounded by the density-scaled stroke. */
public final class SheetDivider extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SheetDivider(Context context, float density) {
        super(context);
        paint.setColor(0x1F000000);
        paint.setStrokeWidth(density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(0f, y, getWidth(), y, paint);
    }
}

/*
 * Serves as a two-argument composable body whose stored arity picks one of three renderers: a
 * daily check-in widget, a holy-calendar widget, or a bitmap-backed panel. The constructors fill
 * three untyped slots, and invoke casts them back according to that arity. invoke takes the
 * composer and a change-flags integer as its own arguments. Both widget branches render a
 * background, then either a titled placeholder when there is nothing to show or a size-specific
 * layout. The panel branch paints a rounded bitmap and composes content in a box over it.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.List;

public final class ContentLambda implements Lambda2 {
    public final Context context;
    /**
     * Branch selector for invoke: 0 picks the check-in widget, 1 the calendar widget, and any
     * other value the panel.
     */
    public final int arity;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Panel constructor. The arity is fixed at 2, so invoke always takes the default branch and
     * casts the slots back to the style and two strings.
     */
    public ContentLambda(Context context, PanelStyle params, String title, String description) {
        this.arity = 2;
        this.context = context;

        this.arg0 = params;
        this.arg1 = title;
        this.arg2 = description;
    }

    /**
     * Widget constructor. The caller's arity chooses the check-in (0) or calendar (1) branch, and
     * invoke casts the slots to OverlayState, WidgetDailySnapshot and WidgetSize in that order.
     */
    public ContentLambda(
            BitmapImageProvider provider,
            WidgetDailySnapshot message,
            WidgetSize widget,
            Context context,
            int arity
    ) {

        this.arity = arity;
        this.arg0 = provider;

        this.arg1 = message;
        this.arg2 = widget;
        this.context = context;
    }

    /**
     * arg0 must be the Composer and arg1 a boxed Integer of change flags. Returns Unit after
     * rendering, or null when a widget size matches no branch.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.arity;
        String title = "";
        Unit unit = Unit.INSTANCE;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        Context context = this.context;
        // Shared by both widget branches: trimmed holds the trimmed header or stays null, and
        // title starts empty so a missing header falls through to the default text.
        String trimmed = null;

        Presenter presenter;
        switch (kind) {
            case 0:
                OverlayState overlay = (OverlayState) first;
                WidgetDailySnapshot message = (WidgetDailySnapshot) second;
                WidgetSize size = (WidgetSize) third;
                Composer composer = (Composer) arg0;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the whole body is left out.
                if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    presenter = Presenter.INSTANCE;
                    // The background is rendered before either the placeholder or the size layout.
                    presenter.renderBackground(overlay, null, composer, 0);
                    // Whitespace-only phrase text counts as empty: "   " trims to length 0 and
                    // takes the placeholder path.
                    if (StringUtils.trim(message.getPhraseText()).toString().length() == 0) {
                        composer.startReplaceableGroup(-591395284);
                        String header = message.getCheckInTitle();
                        if (header != null) {
                            trimmed = StringUtils.trim(header).toString();
                        }
                        if (trimmed != null) {
                            title = trimmed;
                        }
                        // Traced: a null header leaves title as "", and "  " trims to ""; both end
                        // as "Daily Check-in", while " Pray " becomes "Pray".
                        if (title.length() == 0) {
                            title = "Daily Check-in";
                        }
                        presenter.renderPlaceholder(title, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-591279127);
                        // Ordinals 0, 1 and 2 pick the small, medium and large layouts; only the
                        // large one also receives the Context.
                        int ordinal = size.ordinal();
                        if (ordinal == 0) {
                            composer.startReplaceableGroup(1366401922);
                            GuideState.renderSmall(message, composer, 0);
                            composer.end(false);
                        } else if (ordinal == 1) {
                            composer.startReplaceableGroup(1366404163);
                            GuideState.renderMedium(message, composer, 0);
                            composer.end(false);
                        } else if (ordinal == 2) {
                            composer.startReplaceableGroup(1366406411);
                            GuideState.renderLarge(context, message, composer, 0);
                            composer.end(false);
                        } else {
                            // Any other ordinal opens and closes an empty group, calls
                            // Assertions.noWhenBranchMatched and returns null instead of Unit.
                            composer.startReplaceableGroup(1366400225);
                            composer.end(false);
                            Assertions.noWhenBranchMatched();
                            return null;
                        }
                        composer.end(false);
                    }
                }
                return unit;
            case 1:
                OverlayState calendarOverlay = (OverlayState) first;
                WidgetDailySnapshot calendarMessage = (WidgetDailySnapshot) second;
                WidgetSize calendarSize = (WidgetSize) third;
                Composer calendarComposer = (Composer) arg0;
                if ((((Integer) arg1).intValue() & 3) == 2 && calendarComposer.getSkipping()) {
                    calendarComposer.skipToGroupEnd();
                } else {
                    presenter = Presenter.INSTANCE;
                    presenter.renderBackground(calendarOverlay, null, calendarComposer, 0);
                    // Here emptiness is decided by the feast list, not by text; an empty list
                    // shows the trimmed calendar title, or "Holy Calendar" when that is null or
                    // blank.
                    if (calendarMessage.getFeasts().isEmpty()) {
                        calendarComposer.startReplaceableGroup(294933128);
                        String header = calendarMessage.getCalendarTitle();
                        if (header != null) {
                            trimmed = StringUtils.trim(header).toString();
                        }
                        if (trimmed != null) {
                            title = trimmed;
                        }
                        if (title.length() == 0) {
                            title = "Holy Calendar";
                        }
                        presenter.renderPlaceholder(title, calendarComposer, 0);
                        calendarComposer.end(false);
                    } else {
                        calendarComposer.startReplaceableGroup(295054741);
                        // ListUtils.take receives 2 for Large and 1 for every other size; small
                        // and medium then pass ListUtils.first of the result, large passes the
                        // whole list.
                        int count = calendarSize == WidgetSize.Large ? 2 : 1;
                        List<WidgetFeast> feasts = ListUtils.take(calendarMessage.getFeasts(), count);
                        int ordinal = calendarSize.ordinal();
                        if (ordinal == 0) {
                            calendarComposer.startReplaceableGroup(-1930138439);
                            CommonUtilsKt.renderSmall(context, (WidgetFeast) ListUtils.first(feasts), calendarComposer, 0);
                            calendarComposer.end(false);
                        } else if (ordinal == 1) {
                            calendarComposer.startReplaceableGroup(-1930135590);
                            CommonUtilsKt.renderMedium(context, (WidgetFeast) ListUtils.first(feasts), calendarComposer, 0);
                            calendarComposer.end(false);
                        } else if (ordinal == 2) {
                            calendarComposer.startReplaceableGroup(-1930132751);
                            CommonUtilsKt.renderLarge(0, calendarComposer, context, feasts);
                            calendarComposer.end(false);
                        } else {
                            calendarComposer.startReplaceableGroup(-1930140115);
                            calendarComposer.end(false);
                            Assertions.noWhenBranchMatched();
                            return null;
                        }
                        calendarComposer.end(false);
                    }
                }
                return unit;
            default:
                PanelStyle params = (PanelStyle) first;
                String cornerRadius = (String) second;
                String borderThickness = (String) third;
                Composer panelComposer = (Composer) arg0;
                if ((((Integer) arg1).intValue() & 3) == 2 && panelComposer.getSkipping()) {
                    panelComposer.skipToGroupEnd();
                } else {
                    // The panel's width and height are multiplied by the display density: 100 x 40
                    // at density 2.5 gives a 250 x 100 bitmap.
                    float density = context.getResources().getDisplayMetrics().density;
                    int width = (int) (params.width * density);
                    // Bitmap.createBitmap rejects non-positive sizes, so each side is clamped to
                    // at least 1 pixel; 0.3 at density 3 truncates to 0 and becomes 1.
                    if (width < 1) {
                        width = 1;
                    }
                    int height = (int) (params.height * density);
                    if (height < 1) {
                        height = 1;
                    }
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    float widthPx = (float) width;
                    float heightPx = (float) height;
                    // The corner radius uses the same density scale but is not clamped.
                    float cornerRadiusPx = params.cornerRadius * density;
                    RectF bounds = new RectF(0f, 0f, widthPx, heightPx);
                    // Three passes share the bounds and radius: a solid fill, a second fill over
                    // it, then a stroked outline with a vertical three-stop gradient shader.
                    Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    backgroundPaint.setColor(1713381408);
                    backgroundPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRoundRect(bounds, cornerRadiusPx, cornerRadiusPx, backgroundPaint);
                    Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    glowPaint.setColor(452984831);
                    glowPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRoundRect(bounds, cornerRadiusPx, cornerRadiusPx, glowPaint);
                    Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    borderPaint.setStyle(Paint.Style.STROKE);
                    // The stroke width is half the density, e.g. 1.5 px at density 3.
                    borderPaint.setStrokeWidth(density * 0.5f);
                    borderPaint.setShader(new LinearGradient(0f, 0f, 0f, heightPx, new int[]{-1711276033, 486539263, -1711276033}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
                    // A stroke is centred on its path, so the outline rectangle is inset by half
                    // the stroke width to stay inside the bitmap; at 1.5 px that is 0.75 px per
                    // side.
                    float strokeOffset = borderPaint.getStrokeWidth() / 2f;
                    canvas.drawRoundRect(new RectF(strokeOffset, strokeOffset, widthPx - strokeOffset, heightPx - strokeOffset), cornerRadiusPx, cornerRadiusPx, borderPaint);
                    // The finished bitmap goes to RenderContent at full size before the box
                    // content is composed.
                    GeneralUtils.RenderContent(new BitmapImageProvider(bitmap), ModifierExtensions.fillMaxSize(ModifierEmpty.INSTANCE), 0, new NodeComposer(panelComposer.composer), 48, 24);
                    // Positive start or end insets take the first box call, whose second argument
                    // is 0 and whose PanelContent gets style, strings and 0. Otherwise the box
                    // gets 1 and PanelContent gets (cornerRadius, params, borderThickness).
                    if (params.startInset > 0.0f || params.endInset > 0.0f) {
                        panelComposer.startReplaceableGroup(-962167734);
                        BoxLayout.box(ModifierExtensions.fillMaxSize(ModifierEmpty.INSTANCE), 0, 1, ComposableLambdas.remember(panelComposer, -1914814957, new PanelContent(params, cornerRadius, borderThickness, 0)), panelComposer, 3072, 0);
                        panelComposer.end(false);
                    } else {
                        panelComposer.startReplaceableGroup(-961295890);
                        BoxLayout.box(ModifierExtensions.fillMaxSize(ModifierEmpty.INSTANCE), 1, 1, ComposableLambdas.remember(panelComposer, -1904272086, new PanelContent(cornerRadius, params, borderThickness)), panelComposer, 3072, 0);
                        panelComposer.end(false);
                    }
                }
                return unit;
        }
    }
}

/*
 * Implements a two-argument callback whose work depends on kind: kind 0 renders a list of items
 * for a context, kind 1 paints a circular indicator icon into a bitmap and shows it as a 30 by 30
 * image, and any other kind asks a presenter to render a name. The two object fields are cast
 * according to kind, so each kind must be paired with matching objects. On every path the first
 * argument is a ComposeContext, and the result is normally the shared EmptyResult instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.belnotia.audiobook.R;

import java.util.List;

public final class IconDrawer implements BinaryFunction {
	// Selects which body invoke runs.
	public final int kind;
	/**
	 * Cast by kind: a Context for kinds 0 and 1, a Presenter for any other kind.
	 */
	public final Object primary;
	/**
	 * Cast by kind: a List for kind 0, an Indicator for kind 1, a String name for any other kind.
	 */
	public final Object secondary;

	public IconDrawer(Context context, Indicator indicator) {
		this.kind = 1;
		this.primary = context;
		this.secondary = indicator;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int kind = this.kind;
		EmptyResult UnitInstance = EmptyResult.INSTANCE;
		Object secondary = this.secondary;
		Object primary = this.primary;
		switch (kind) {
			case 0: {
				Context context = (Context) primary;
				List list = (List) secondary;
				ComposeContext composer = (ComposeContext) p1;

				CommonUtilsKt.renderItems(1, composer, context, list);
				return UnitInstance;
			}

			case 1: {
				Context context = (Context) primary;
				Indicator indicator = (Indicator) secondary;
				ComposeContext composer = (ComposeContext) p1;

				// When the low two bits of p2 equal 2 and the composer reports it may skip,
				// nothing is drawn and the group is skipped.
				if ((((Integer) p2).intValue() & 3) == 2 && composer.isSkipping()) {
					composer.skipToGroupEnd();
				} else {
					float density = context.getResources().getDisplayMetrics().density;
					// The side is 30 density-scaled pixels, at least 1. At density 2.0 this gives
					// 60, so the centre is 30, the stroke 3 and the radius 27, which keeps the
					// stroke inside the bitmap.
					int size = (int) (30 * density);
					if (size < 1) {
						size = 1;
					}
					Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(bitmap);
					int rawProgress = indicator.getProgress();
					// Only branch 3 tests progress, treating the clamped value 4 as complete.
					int progress = ColorUtil.clamp(rawProgress, 0, 4);
					float floatSize = size / 2.0f;
					float strokeWidth = 1.5f * density;
					float radius = floatSize - strokeWidth;

					Object result;
					// An unknown style name makes valueOf throw; that becomes a null style and
					// falls through to the plain dot at the end.
					try {
						result = ShapeStyle.valueOf(indicator.getStyle());
					} catch (Throwable e) {
						result = new FailedResult(e);
					}

					ShapeStyle style = result instanceof FailedResult ? null : (ShapeStyle) result;

					int branch;
					if (style == null) {
						branch = -1;
					} else {
						branch = EnumOrdinalMap.$SwitchMap$unnamed$yk2[style.ordinal()];
					}

					if (branch != -1) {
						if (branch != 1) {
							if (branch != 2) {
								if (branch != 3) {
									if (branch != 4) {
										if (branch != 5) {
											// Mapped values outside 1 to 5 end here and return
											// null instead of the unit result.
											Checks.unreachable();
											return null;
										} else {
											KindedFactory.drawDot(canvas, floatSize, radius, 1308622847);
											float iconSize = 14.0f * density;
											Drawable lockDrawable = ResourceLoader.getDrawable(context, R.drawable.ic_widget_lock);
											if (lockDrawable != null) {
												int iconPx = (int) iconSize;
												if (iconPx < 1) {
													iconPx = 1;
												}
												Bitmap lockBitmap = ColorStandards.toBitmap(lockDrawable, iconPx, iconPx);
												// Centres the lock, truncating to whole pixels: at
												// density 2.0 the icon is 28 px and the offset is 30
												// - 14 = 16.
												float offset = (int) (floatSize - (iconPx / 2.0f));
												canvas.drawBitmap(lockBitmap, offset, offset, null);
											}
										}
									} else {
										KindedFactory.drawDot(canvas, floatSize, radius, 1308622847);
										KindedFactory.drawProgressArc(canvas, floatSize, radius, progress, strokeWidth);
										String label = indicator.getLabel();
										Typeface serifTypeface = Typeface.create("serif", 0);
										KindedFactory.drawCenteredText(canvas, label, floatSize, 13.0f * density, -419430401, serifTypeface);
									}
								} else if (progress >= 4) {
									KindedFactory.drawDot(canvas, floatSize, radius, -1);
									KindedFactory.drawSignedIcon(context, canvas, floatSize, 18.0f * density);
								} else {
									KindedFactory.drawDot(canvas, floatSize, radius, 1509949439);
									KindedFactory.drawProgressArc(canvas, floatSize, radius, progress, strokeWidth);
									String label = indicator.getLabel();
									Typeface serifTypeface = Typeface.create("serif", 0);
									KindedFactory.drawCenteredText(canvas, label, floatSize, 16.0f * density, -1, serifTypeface);
								}
							} else {
								KindedFactory.drawDot(canvas, floatSize, radius, -1);
								KindedFactory.drawSignedIcon(context, canvas, floatSize, 18.0f * density);
							}
						} else {
							// Branch 1 draws only an outlined ring of the same radius, with the
							// label in the same colour.
							Paint paint = new Paint(1);
							paint.setColor(-2130706433);
							paint.setStyle(Paint.Style.STROKE);
							paint.setStrokeWidth(strokeWidth);
							canvas.drawCircle(floatSize, floatSize, radius, paint);
							String label = indicator.getLabel();
							Typeface serifTypeface = Typeface.create("serif", 0);
							KindedFactory.drawCenteredText(canvas, label, floatSize, 13.0f * density, -2130706433, serifTypeface);
						}
					} else {
						KindedFactory.drawDot(canvas, floatSize, radius, 1308622847);
					}
					// Every branch that draws ends here, wrapping the bitmap in an image 30 wide
					// and 30 high.
					GeneralUtils.RenderContent(new BitmapImageProvider(bitmap), Modifiers.height(WidthModifierKt.WidthModifier(new DimensionValue(30.0f)), 30.0f), 0, new NodeComposer(composer.composer), 48, 24);
				}
				return UnitInstance;
			}

			default: {
				Presenter presenter = (Presenter) primary;
				String name = (String) secondary;
				ComposeContext composer = (ComposeContext) p1;
				presenter.render(name, composer, 1);
				return UnitInstance;
			}
		}
	}

	/**
	 * The first argument is unused; kind selects the branch in invoke.
	 */
	public IconDrawer(int ignored, int kind, Object primary, Object secondary) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
	}
}

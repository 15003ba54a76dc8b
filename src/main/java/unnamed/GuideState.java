package unnamed;

import android.view.View;

/**
 * R8-merged holder: Kotlin's lateinit and equality checks, the bound-reference marker, the
 * API 29 view alpha setter used by transitions and protobuf's text-format byte escaping.
 * Guide and config state: config (also read as variant), configParser, pageState, flow.
 */
public class GuideState extends Intrinsics {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    /** The app config read at start-up (null until read, or when it could not be read). */
    public static AppConfig config;
    /** The receiver of the application's parseConfig reference. */
    public static final ConfigParser configParser = new ConfigParser();
    /** The onboarding pages, built once by whichever guide screen comes first. */
    public static PageState pageState;
    /** AccountRepository's answer when no account serial id is stored. */
    public static final Object EMPTY = NoSerial.INSTANCE;
    /** The guide flow as the last guide screen builds it. */
    public static GuideFlow flow;

    /** The guide pages, built from the config's start index when no screen has built them yet. */
    public static PageState getState() {
        if (pageState == null) {
            AppConfig appConfig = config;
            java.util.List pages = java.util.Arrays.asList(
                    AgeStep.INSTANCE, GenderStep.INSTANCE, VersionStep.INSTANCE, PrayerPage.INSTANCE);
            pageState = new PageState(appConfig != null ? appConfig.startIndex : 0, pages.size() + 2, pages);
        }
        return pageState;
    }

    public static PageState getPageState() {
        return getState();
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninit(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireView(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean isSameValue(String first, String second) {
        return areEqual(first, second);
    }

    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    /** protobuf TextFormat: C-style escapes for quotes, backslash and controls, octal for others. */
    public static String escapeBytes(ByteString3 input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\\'"); break;
                case '"': builder.append("\\\""); break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\')
                                .append((char) ('0' + ((b >>> 6) & 3)))
                                .append((char) ('0' + ((b >>> 3) & 7)))
                                .append((char) ('0' + (b & 7)));
                    }
            }
        }
        return builder.toString();
    }

    /**
     * Seconds of the free listening of a chapter's verse list (BibleListItemDto): the summed
     * length (end - start) of the verses that carry both times; 0 when none do.
     */
    public static double freePreviewSeconds(java.util.List history) {
        double total = 0.0;
        for (Object item : history) {
            BibleTimestampDto timing = ((BibleListItemDto) item).getTiming();
            if (timing != null && timing.getStart() != null && timing.getEnd() != null) {
                total += Math.max(0.0, timing.getEnd() - timing.getStart());
            }
        }
        return total;
    }

    public static double getThreshold(java.util.List history) {
        return freePreviewSeconds(history);
    }

    /** An empty node of the widget tree that only takes up the space its modifier gives it. */
    public static void spacer(DrawConfig modifier, ComposeContext composer, int changed) {
        WidgetTree.INSTANCE.emit(new EmittableGroup(modifier, Alignment.ORIGIN));
    }

    /** A spacer (Glance Spacer) with the guide's modifier, taking the space that modifier gives it. */
    public static void showGuide(GuideContent modifier, m9 composer, int changed) {
        spacer(modifier, composer, changed);
    }

    /** The check-in card at the small size (StatusBanner's compact layout). */
    public static void renderSmall(WidgetDailySnapshot message, Composer composer, int changed) {
        renderBanner(message, composer, 1);
    }

    /** The check-in card at the medium size. */
    public static void renderMedium(WidgetDailySnapshot message, Composer composer, int changed) {
        renderBanner(message, composer, 0);
    }

    /** The check-in card at the large size. */
    public static void renderLarge(android.content.Context context, WidgetDailySnapshot message, Composer composer, int changed) {
        renderBanner(message, composer, 2);
    }

    /** StatusBanner of the given kind in a centred box filling the widget. */
    private static void renderBanner(WidgetDailySnapshot message, Composer composer, int kind) {
        WidgetTree.INSTANCE.container(new EmittableGroup(ModifierExtensions.fillMaxSize(ModifierEmpty.INSTANCE), Alignment.CENTER), () -> {
            new StatusBanner(message, kind).I1(new b7() { }, new m9(composer.composer), 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}

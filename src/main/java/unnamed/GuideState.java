package unnamed;

import android.view.View;

/**
 * R8-merged holder: Kotlin's lateinit and equality checks, the bound-reference marker, the
 * API 29 view alpha setter used by transitions and protobuf's text-format byte escaping.
 * Still to come with the guide, config and widget classes: pageState, config, appConfig, flow,
 * variant, configParser, EMPTY, getState(), getPageState(), render*, showGuide, spacer,
 * getThreshold, freePreviewSeconds.
 */
public class GuideState extends Intrinsics {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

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
}

package unnamed;

import android.view.View;

/**
 * R8-merged holder: Kotlin's lateinit and equality checks, the bound-reference marker and the
 * API 29 view alpha setter used by transitions.
 * Still to come with the guide, config and widget classes: pageState, config, appConfig, flow,
 * variant, configParser, EMPTY, getState(), getPageState(), render*, showGuide, spacer,
 * escapeBytes, getThreshold, freePreviewSeconds.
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
}

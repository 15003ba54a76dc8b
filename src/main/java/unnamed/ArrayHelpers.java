package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Merged helpers, and the floating button's visibility listener (material
 * OnVisibilityChangedListener) the bottom bar's fab actions extend. Still to come:
 * text/label/rememberLambda (Glance,
 * slices 12 and 21).
 */
public class ArrayHelpers extends FloatingActionButton.OnVisibilityChangedListener {
    /**
     * A text node of the widget (Glance Text): the text in the given style, at most maxLines
     * lines, with the modifier when one is given.
     */
    public static void text(String text, DrawConfig modifier, TextStyleSpec style, int maxLines, ComposeContext composer, int changed, int defaults) {
        EmittableText node = new EmittableText(text, Presenter.STYLE_A);
        if (modifier != null) {
            node.setModifier(modifier);
        }
        node.style = style;
        node.maxLines = maxLines;
        WidgetTree.INSTANCE.emit(node);
    }

    /** A text node as text() makes it, from the widget composer. */
    public static void label(String text, DrawConfig modifier, TextStyleSpec style, int maxLines, Composer composer, int changed, int defaults) {
        text(text, modifier, style, maxLines, composer, changed, defaults);
    }

    /** As a button's visibility listener: what runs once the button is shown again. */
    public void onTransitionEnd() {
    }

    /** As a button's visibility listener: what runs once the button is hidden. */
    public void translateFab(FloatingActionButton fab) {
    }

    @Override
    public void onShown(FloatingActionButton fab) {
        onTransitionEnd();
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        translateFab(fab);
    }

    /** Sets the splash title in the app's regular typeface, once the font assets are known. */
    public static void applyFont(Context context, TextView title) {
        if (FontLoader.isAssetsSet()) {
            title.setTypeface(FontLoader.getRegularTypeface());
        }
    }

    public static void applyTypeface(Context context, TextView title) {
        applyFont(context, title);
    }
    /**
     * Measurement scripts: calls the callback with (element, index, array) for each stored index.
     * Stops and returns what it has at the first result whose truth equals stopOn; keeps a result
     * at its index when keepOn is null or equals the result's truth.
     */
    public static ScriptArray applyCallback(ScriptArray array, ExecutionContext context, ClosureValue callback, Boolean stopOn, Boolean keepOn) {
        ScriptArray results = new ScriptArray();
        for (java.util.Iterator<Integer> it = array.indexIterator(); it.hasNext(); ) {
            int index = it.next();
            if (array.hasElement(index)) {
                JsValue result = callback.call(context, java.util.Arrays.asList(array.getElement(index), new NumberValue(index), array));
                if (result.toBoolean().equals(stopOn)) {
                    return results;
                }
                if (keepOn == null || result.toBoolean().equals(keepOn)) {
                    results.setElement(index, result);
                }
            }
        }
        return results;
    }

    /** Measurement scripts: Array.reduce (fromStart) and reduceRight over the stored indices. */
    public static JsValue reduce(ScriptArray array, ExecutionContext context, java.util.List params, boolean fromStart) {
        String name = fromStart ? "reduce" : "reduceRight";
        if (params.isEmpty()) {
            throw new IllegalArgumentException(name + " operation requires at least 1 parameters found 0");
        }
        CommonUtilsKt.checkMaxParams(name, 2, params);
        Interpreter interpreter = (Interpreter) context.interpreter;
        JsValue callback = interpreter.evaluate(context, (JsValue) params.get(0));
        if (!(callback instanceof CallableValue)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        int length = array.getLength();
        int index = fromStart ? 0 : length - 1;
        int end = fromStart ? length - 1 : 0;
        int step = fromStart ? 1 : -1;
        JsValue accumulator;
        if (params.size() == 2) {
            accumulator = interpreter.evaluate(context, (JsValue) params.get(1));
            if (accumulator instanceof ErrorValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            if (length == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = array.getElement(index);
            index += step;
        }
        for (; (end - index) * step >= 0; index += step) {
            if (array.hasElement(index)) {
                accumulator = ((CallableValue) callback).call(context, java.util.Arrays.asList(accumulator, array.getElement(index), new NumberValue(index), array));
                if (accumulator instanceof ErrorValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }
        return accumulator;
    }

    public static Intent buildVipIntent(Context context, String source, String entryMode) {
        return CommonUtilsKt.createIntent(context, source, entryMode);
    }

    /** A composable body (composer, changed) kept under its group key. */
    public static StyleSpec rememberLambda(ComposeContext composer, int key, BinaryFunction block) {
        return new StyleSpec(key, block);
    }
}

/*
 * An abstract hook that lets subclasses adjust a StaticLayout.Builder for a TextView, plus a
 * reflective horizontal-scrolling check that defaults to false.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutHook
{
    public boolean isHorizontallyScrolling(final TextView textView) {
        return (Boolean)ReflectionHelper.invokeOrDefault(textView, Boolean.FALSE, "getHorizontallyScrolling");
    }
    
    public abstract void applyLayout(final StaticLayout.Builder builder, final TextView textView);
}

/*
 * Reads one Variant element of layout XML into size bounds and a layout id. Note the direction:
 * heightLessThan sets maxHeight and heightMoreThan sets minHeight, and likewise for width.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import com.belnotia.audiobook.R;

/** A size-bounded Variant of a State; an unset bound stays NaN. */
public final class VariantConfig {
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;
    public int layoutId = -1;

    public VariantConfig(Context context, XmlResourceParser parser) {
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Variant);
        int n = a.getIndexCount();
        // getIndexCount and getIndex cover only attributes present in the XML, so each field is
        // passed as its own default and an absent attribute leaves it NaN, or -1 for layoutId.
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.Variant_constraints) {
                layoutId = a.getResourceId(attr, layoutId);
            } else if (attr == R.styleable.Variant_region_heightLessThan) {
                maxHeight = a.getDimension(attr, maxHeight);
            } else if (attr == R.styleable.Variant_region_heightMoreThan) {
                minHeight = a.getDimension(attr, minHeight);
            } else if (attr == R.styleable.Variant_region_widthLessThan) {
                maxWidth = a.getDimension(attr, maxWidth);
            } else if (attr == R.styleable.Variant_region_widthMoreThan) {
                minWidth = a.getDimension(attr, minWidth);
            }
        }
        // The TypedArray is recycled only after every attribute has been copied into a field.
        a.recycle();
    }
}

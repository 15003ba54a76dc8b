/*
 * Reads the id and the constraints layout of a State element at the parser's current position. The
 * constructor leaves variants empty.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import com.belnotia.audiobook.R;

import java.util.ArrayList;

/** One State of a ConstraintLayout StateSet: its id, default layout and size variants. */
public final class StateConfig {
    public int id;
    /**
     * -1 means there is no default layout when the constraints attribute is absent.
     */
    public int defaultLayoutId = -1;
    public final ArrayList<VariantConfig> variants = new ArrayList<>();

    public StateConfig(Context context, XmlResourceParser parser) {
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.State);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.State_android_id) {
                // Each getResourceId falls back to the field's current value, so an attribute that
                // is missing or unresolved leaves 0 or -1.
                id = a.getResourceId(attr, id);
            } else if (attr == R.styleable.State_constraints) {
                defaultLayoutId = a.getResourceId(attr, defaultLayoutId);
            }
        }
        // The TypedArray is recycled once both attributes are read, and it must not be used after
        // that.
        a.recycle();
    }
}

/*
 * An immutable value key whose equality and hash depend on the label text and the selected and
 * pinned flags.
 */
package unnamed;

import android.text.TextUtils;

public final class FilterKey{

    public final String label;

    public final boolean selected;

    public final boolean pinned;

    @Override
    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(obj == null || obj.getClass() != getClass())
            {
                return false;
            }
            FilterKey other = (FilterKey)obj;
            // TextUtils.equals treats two null labels as equal.
            if(!TextUtils.equals(label, other.label) || selected != other.selected || pinned != other.pinned)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, folded in with
        // multiplier 31 after the label hash.
        return (HashUtil.hashField(label, 31, 31) + (selected ? 1231 : 1237)) * 31 + (pinned ? 1231 : 1237);
    }

    public FilterKey(String s, boolean flag, boolean flag1){

        label = s;
        selected = flag;
        pinned = flag1;
    }
}

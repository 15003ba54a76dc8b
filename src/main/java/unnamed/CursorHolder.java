package unnamed;

import android.database.Cursor;

/** A cursor-backed adapter's state: its cursor, whether it requeries on change, and whether its data is valid. */
public class CursorHolder {
    public Cursor provider;
    public boolean cancelled;
    public boolean data;
}

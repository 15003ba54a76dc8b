package unnamed;

import java.util.ArrayList;

/** The ordered callbacks of a dispatcher; walked from the end, newest first. */
public class CallbackDeque extends ArrayList<Object> {
    public int count() {
        return size();
    }
}

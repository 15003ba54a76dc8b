package unnamed;

import java.util.HashSet;

/** Library versions registered at run time; readers lock on items. */
public class Container {
    public final HashSet items = new HashSet();
}

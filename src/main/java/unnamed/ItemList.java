/*
 * Wraps a single raw ArrayList that callers read and change directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList
{
	public final ArrayList entries = new ArrayList<>();
}

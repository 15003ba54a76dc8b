package unnamed;

import java.util.List;

/** Adapter state the click router reads: the rows and the entry click callback. */
public class EntryListAdapter {
    public List entries;
    public ValueCallback onEntryClick;
}

package unnamed;

import com.google.common.collect.HashMultimap;

/** A composition as its scopes see it: listeners maps each observed value to the scopes reading it. */
public class ChangeEvent implements WidgetRef {
    public final HashMultimap<Object, Object> listeners = HashMultimap.create();
}

package unnamed;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

/** A fixed set of option names in their given order, backed by Guava's ImmutableSet. */
public final class OptionSet extends ForwardingSet<String> {
    private final ImmutableSet<String> names;

    private OptionSet(ImmutableSet<String> names) {
        this.names = names;
    }

    /** count is the number of names that follow; only that many are taken. */
    public static OptionSet of(int count, String... names) {
        return new OptionSet(ImmutableSet.copyOf(Arrays.copyOf(names, count)));
    }

    @Override
    protected Set<String> delegate() {
        return names;
    }
}

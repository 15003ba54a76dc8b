package unnamed;

import java.util.LinkedHashMap;

/** A coroutine context: elements looked up by key, joined with plus/compose. */
public interface Pipeline {
    Throwing get(Object key);

    default Object transform(Object key) {
        return get(key);
    }

    default Pipeline plus(Object other) {
        Combined joined = new Combined();
        joined.add(this);
        joined.add(other);
        return joined;
    }

    default Pipeline compose(Object other) {
        return plus(other);
    }

    /** Several elements; a later element replaces an earlier one with the same key. */
    final class Combined implements Pipeline {
        final LinkedHashMap<Object, Throwing> elements = new LinkedHashMap<>();

        void add(Object part) {
            if (part instanceof Combined) {
                elements.putAll(((Combined) part).elements);
            } else if (part instanceof Throwing) {
                elements.put(((Throwing) part).getKey(), (Throwing) part);
            }
        }

        @Override
        public Throwing get(Object key) {
            return elements.get(key);
        }

        @Override
        public String toString() {
            return elements.values().toString();
        }
    }
}

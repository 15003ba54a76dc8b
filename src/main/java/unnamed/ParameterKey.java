package unnamed;

import androidx.glance.action.ActionParameters;

/** An action parameter key as the Java widget code names it; key is Glance's own key of that name. */
public final class ParameterKey {
    public final ActionParameters.Key<Object> key;

    public ParameterKey(String name) {
        this.key = new ActionParameters.Key<>(name);
    }

    public String getName() {
        return key.getName();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ParameterKey && ((ParameterKey) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}

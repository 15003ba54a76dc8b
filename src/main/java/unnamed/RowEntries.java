package unnamed;

import java.util.ArrayList;

/** The variables of a solver row with their coefficients (constraintlayout-core ArrayLinkedVariables). */
public final class RowEntries {
    private final SolverRow row;
    private final ArrayList<EventListenerSet> variables = new ArrayList<>();
    private final ArrayList<Float> values = new ArrayList<>();

    public RowEntries(SolverRow row) {
        this.row = row;
    }

    public int size() {
        return variables.size();
    }

    public EventListenerSet variableAt(int index) {
        return variables.get(index);
    }

    public float valueAt(int index) {
        return values.get(index);
    }

    public float get(EventListenerSet variable) {
        int index = variables.indexOf(variable);
        return index < 0 ? 0f : values.get(index);
    }

    /** Sets the coefficient of a variable; the row registers with a variable it did not hold. */
    public void put(EventListenerSet variable, float value) {
        if (value == 0f) {
            remove(variable, true);
            return;
        }
        int index = variables.indexOf(variable);
        if (index >= 0) {
            values.set(index, value);
            return;
        }
        variables.add(variable);
        values.add(value);
        variable.addListener(row);
    }

    /** Adds to the coefficient of a variable; a sum near zero drops the variable from the row. */
    public void add(EventListenerSet variable, float value, boolean removeFromDefinition) {
        float sum = get(variable) + value;
        if (Math.abs(sum) < 0.001f) {
            remove(variable, removeFromDefinition);
        } else {
            put(variable, sum);
        }
    }

    public float remove(EventListenerSet variable, boolean removeFromDefinition) {
        int index = variables.indexOf(variable);
        if (index < 0) {
            return 0f;
        }
        variables.remove(index);
        float value = values.remove(index);
        if (removeFromDefinition) {
            variable.removeListener(row);
        }
        return value;
    }
}

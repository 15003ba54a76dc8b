package unnamed;

/**
 * A row of the constraint solver (constraintlayout-core ArrayRow): variable = constant + sum of
 * coefficient * variable over its entries.
 */
public class SolverRow {
    public EventListenerSet variable;
    public float constant;
    public final RowEntries entries;

    /** The solver's cache; rows here keep their entries in lists and need no pools from it. */
    public SolverRow(ExecutionContext cache) {
        this();
    }

    public SolverRow() {
        this.entries = new RowEntries(this);
    }

    /** Entries a -1, b +1 and constant |margin|; a negative margin turns the signs. */
    public SolverRow createRowEquals(EventListenerSet a, EventListenerSet b, int margin) {
        float sign = margin < 0 ? -1f : 1f;
        if (margin != 0) {
            constant = Math.abs(margin);
        }
        entries.put(a, -sign);
        entries.put(b, sign);
        return this;
    }

    /** Lets the row be off by the difference of two error variables. */
    public SolverRow addError(EventListenerSet plus, EventListenerSet minus) {
        entries.put(plus, -1f);
        entries.put(minus, 1f);
        return this;
    }

    /** Entries a +1, b -1, slack +1 and constant |margin|; a negative margin turns the signs. */
    public SolverRow createRowLowerThan(EventListenerSet a, EventListenerSet b, EventListenerSet slack, int margin) {
        return createInequality(a, b, slack, margin, 1f);
    }

    /** Entries a +1, b -1, slack -1 and constant |margin|; a negative margin turns the signs. */
    public SolverRow createRowGreaterThan(EventListenerSet a, EventListenerSet b, EventListenerSet slack, int margin) {
        return createInequality(a, b, slack, margin, -1f);
    }

    private SolverRow createInequality(EventListenerSet a, EventListenerSet b, EventListenerSet slack, int margin, float slackSign) {
        float sign = margin < 0 ? -1f : 1f;
        if (margin != 0) {
            constant = Math.abs(margin);
        }
        entries.put(a, sign);
        entries.put(b, -sign);
        entries.put(slack, slackSign * sign);
        return this;
    }

    /** Replaces the definition's variable in this row by the definition's entries. */
    public void updateFromRow(SolverRow definition, boolean removeFromDefinition) {
        add(definition, removeFromDefinition);
    }

    public void add(SolverRow definition, boolean removeFromDefinition) {
        float value = entries.remove(definition.variable, removeFromDefinition);
        RowEntries other = definition.entries;
        for (int i = 0; i < other.size(); i++) {
            entries.add(other.variableAt(i), other.valueAt(i) * value, removeFromDefinition);
        }
        constant += definition.constant * value;
        if (removeFromDefinition && definition.variable != null) {
            definition.variable.removeListener(this);
        }
    }

    /** The variable with the most negative coefficient whose id is not marked done, or null. */
    public EventListenerSet selectPivot(boolean[] done) {
        EventListenerSet pivot = null;
        float best = 0f;
        for (int i = 0; i < entries.size(); i++) {
            EventListenerSet candidate = entries.variableAt(i);
            float value = entries.valueAt(i);
            if (value < best && (done == null || !done[candidate.lastIndex])) {
                best = value;
                pivot = candidate;
            }
        }
        return pivot;
    }
}

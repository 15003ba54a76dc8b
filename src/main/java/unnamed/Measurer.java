package unnamed;

import java.util.ArrayList;

/**
 * The linear system widgets add their constraints to (constraintlayout-core LinearSystem): it hands
 * out numbered variables and keeps the rows added to it.
 */
public class Measurer {
    public static final int STRENGTH_FIXED = 8;
    private static final int UNRESTRICTED = 0;
    private static final int ERROR = 3;
    public final ArrayList<EventListenerSet> variables = new ArrayList<>();
    public final ArrayList<SolverRow> rows = new ArrayList<>();

    private EventListenerSet register(EventListenerSet variable) {
        variables.add(variable);
        variable.lastIndex = variables.size();
        return variable;
    }

    /** The anchor's variable, made and numbered when the anchor has none yet. */
    public EventListenerSet createObjectVariable(ConstraintAnchor anchor) {
        if (anchor == null) {
            return null;
        }
        if (anchor.mSolverVariable == null) {
            anchor.mSolverVariable = new EventListenerSet(UNRESTRICTED);
        }
        if (anchor.mSolverVariable.lastIndex == -1) {
            register(anchor.mSolverVariable);
        }
        return anchor.mSolverVariable;
    }

    public EventListenerSet createTempVariable() {
        return register(new EventListenerSet(UNRESTRICTED));
    }

    public EventListenerSet createErrorVariable(int strength) {
        EventListenerSet variable = register(new EventListenerSet(ERROR));
        variable.scratchMatrix[strength] = 1f;
        return variable;
    }

    public SolverRow createRow() {
        return new SolverRow();
    }

    public void addRow(SolverRow row) {
        rows.add(row);
    }

    /** a = b + margin; below the fixed strength the row may be broken at that strength. */
    public void addEquality(EventListenerSet a, EventListenerSet b, int margin, int strength) {
        SolverRow row = createRow().createRowEquals(a, b, margin);
        if (strength != STRENGTH_FIXED) {
            row.addError(createErrorVariable(strength), createErrorVariable(strength));
        }
        addRow(row);
    }
}

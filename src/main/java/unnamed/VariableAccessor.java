package unnamed;

/** Points at one variable of a goal row and prints its nine strengths (PriorityGoalRow.GoalVariableAccessor). */
public final class VariableAccessor {
    public EventListenerSet variable;
    public final GoalRow row;

    public VariableAccessor(GoalRow row) {
        this.row = row;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("[ ");
        if (variable != null) {
            for (int i = 0; i < 9; i++) {
                result.append(variable.scratchMatrix[i]).append(' ');
            }
        }
        return result.append("] ").append(variable).toString();
    }
}

/*
 * Holds a solver goal row as a list of variables, each carrying nine strength values in its
 * scratchMatrix. add folds another row into the goal by scaling that row's variable strengths by
 * each entry's coefficient. addVariable and removeVariable maintain the live prefix of variables,
 * and each variable's dirty flag marks whether it is in the goal. selectPivot then scans that list
 * for an entering variable. The single helper accessor is a shared cursor that add, selectPivot
 * and toString all reposition, so these calls must not interleave.
 */
package unnamed;

import java.util.Arrays;

public final class GoalRow extends SolverRow {
    /**
     * Count of live entries; only variables[0..size) are meaningful.
     */
    public int size;
    /**
     * Scratch space used only to sort a copy of the live entries in addVariable.
     */
    public EventListenerSet[] auxArray;
    public EventListenerSet[] variables;
    public VariableAccessor helper;

    public GoalRow(ExecutionContext context) {
        super(context);
        this.variables = new EventListenerSet[128];
        this.auxArray = new EventListenerSet[128];
        this.helper = new VariableAccessor(this);
    }

    @Override
    public final void add(SolverRow row, boolean b) {

        // A row with no variable contributes nothing and leaves the goal unchanged.
        EventListenerSet goalVariable = row.variable;
        if (goalVariable == null) {
            return;
        }

        float[] strengths = goalVariable.scratchMatrix;
        RowEntries entries = row.entries;
        int count = entries.size();
        int index = 0;

        while (index < count) {
            EventListenerSet variable;
            float factor;
            variable = entries.variableAt(index);
            factor = entries.valueAt(index);

            VariableAccessor helper = this.helper;
            helper.variable = variable;

            int k;

            boolean allZeros = true;
            int strengthCount = 9;
            // A dirty variable is already in this goal, so its strengths are accumulated;
            // otherwise they are overwritten and the variable is appended.
            if (variable.dirty) {
                for (k = 0; k < strengthCount; ++k) {
                    float current = helper.variable.scratchMatrix[k];
                    float sum = current + strengths[k] * factor;
                    // Sums under 0.0001 in magnitude snap to zero, e.g. current -0.5 plus strength
                    // 0.25 times factor 2 gives 0.0; if all nine snap, the variable leaves the
                    // goal.
                    if (Math.abs(sum) < 0.0001F) {
                        sum = 0.0F;
                    } else {
                        allZeros = false;
                    }

                    helper.variable.scratchMatrix[k] = sum;
                }

                if (allZeros) {
                    helper.row.removeVariable(helper.variable);
                }
            } else {

                for (k = 0; k < strengthCount; ++k) {
                    float value = strengths[k];
                    if (value != 0.0F) {
                        float scaled = value * factor;
                        value = scaled;
                        if (Math.abs(scaled) < 0.0001F) {
                            value = 0.0F;
                        }
                    } else {
                        value = 0.0F;
                    }

                    helper.variable.scratchMatrix[k] = value;
                }

                this.addVariable(variable);
            }

            // The row constant is scaled by each entry's coefficient and added once per entry, not
            // once per row.
            this.constant += row.constant * factor;

            ++index;
        }

        // The incoming row's own variable is dropped from the goal last, after all entries are
        // folded in.
        this.removeVariable(goalVariable);

    }

    @Override
    public final EventListenerSet selectPivot(boolean[] done) {
        int i = -1;

        // done is indexed by each candidate's lastIndex, so it must be at least as long as the
        // largest lastIndex plus one.
        for (int index = 0; index < this.size; ++index) {
            EventListenerSet candidate = this.variables[index];
            if (!done[candidate.lastIndex]) {
                VariableAccessor accessor = this.helper;
                accessor.variable = candidate;
                boolean better = false;
                if (i == -1) {
                    // The first pick needs its highest non-zero strength to be negative.
                    for (int j = 8; j >= 0; --j) {
                        float value = accessor.variable.scratchMatrix[j];
                        if (value > 0.0F) {
                            break;
                        }

                        if (value < 0.0F) {
                            better = true;
                            break;
                        }
                    }
                } else {
                    EventListenerSet best = this.variables[i];

                    // Strengths are compared from the highest index down; the first difference decides.
                    for (int j = 8; j >= 0; --j) {
                        float value = best.scratchMatrix[j];
                        float other = accessor.variable.scratchMatrix[j];
                        if (other == value) {
                            continue;
                        }

                        if (other < value) {
                            better = true;
                        }
                        break;
                    }
                }

                if (better) {
                    i = index;
                }
            }
        }

        // Null when every candidate is done or none qualified as a first pick, e.g. a lone
        // variable whose strengths are all zero.
        return i == -1 ? null : this.variables[i];
    }

    public final void removeVariable(EventListenerSet variable) {
        int index = 0;

        // Linear search; when the variable is absent nothing changes, including its dirty flag.
        while (index < this.size) {
            if (this.variables[index] == variable) {
                for (int k = index; k < this.size - 1; ++k) {
                    EventListenerSet[] current = this.variables;
                    int next = k + 1;
                    current[k] = current[next];
                }

                this.size += -1;
                variable.dirty = false;
                return;
            }

            ++index;
        }

    }

    public final void addVariable(EventListenerSet variable) {
        int newSize = this.size + 1;
        EventListenerSet[] current = this.variables;
        // On overflow, variables doubles and auxArray is sized at twice the new length, e.g. 128
        // grows to 256 and 512.
        if (newSize > current.length) {
            current = Arrays.copyOf(current, current.length * 2);
            this.variables = current;
            this.auxArray = Arrays.copyOf(current, current.length * 2);
        }

        current = this.variables;
        int last = this.size;
        current[last] = variable;
        this.size = last + 1;
        if (last > 0 && current[last].lastIndex > variable.lastIndex) {
            EventListenerSet[] aux = this.auxArray;
            for (int k = 0; k < this.size; ++k) {
                aux[k] = this.variables[k];
            }

            Arrays.sort(aux, 0, this.size, new ComparatorFactory(9));

            for (int k = 0; k < this.size; ++k) {
                this.variables[k] = this.auxArray[k];
            }
        }

        // Setting dirty is what stops add from appending the same variable twice, since
        // addVariable itself does no duplicate check.
        variable.dirty = true;
        // Registers this row as a listener of the variable; removeVariable does not undo this.
        variable.addListener(this);
    }

    @Override
    public final String toString() {
        // Reuses the shared cursor; each appended piece is the accessor's text for the variable it
        // currently points at.
        VariableAccessor accessor = this.helper;
        StringBuilder header = new StringBuilder();
        header.append(" goal -> (");
        header.append(this.constant);
        header.append(") : ");
        String result = header.toString();

        for (int index = 0; index < this.size; ++index) {
            accessor.variable = this.variables[index];
            StringBuilder line = new StringBuilder();
            line.append(result);
            line.append(accessor);
            line.append(" ");
            result = line.toString();
        }

        return result;
    }
}

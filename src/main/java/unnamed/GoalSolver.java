/*
 * Builds the objective of a solver system as a list of goal variables, each carrying six weights.
 * solve first resets every variable from index 1 below system.count to a unit weight in the slot
 * given by its kind, and collects constraint-type variables as goals. Each such goal that has a
 * row (secondaryIndex not -1) then adds its weights, scaled by each entry's value, to that row's
 * variables. It appends them to goals and zeroes its own weights.
 */
package unnamed;

import java.util.ArrayList;

public final class GoalSolver {
    public  ArrayList<Variable> goals;

   public GoalSolver() {
        goals = new ArrayList<>();
    }

    /**
     * Extract the goal from the system
     * @param system the system we want to minimize
     */
    public final void solve(final SolverSystem system) {
        goals.clear();
        // Starts at 1, so variables[0] is never reset or collected.
        for (int i = 1; i < system.count; i++) {
            Variable v = system.cache.variables[i];
            for (int j = 0; j < 6; j++) {
                v.coefficients[j] = 0;
            }
            v.coefficients[v.kind] = 1;
            if (v.type == AlignmentConstants.TYPE_CONSTRAINT) {
                goals.add(v);
            }
        }
        // count is read once, so variables appended during this loop receive weights but are not
        // expanded themselves.
        int count = goals.size();
        for (int i = 0; i < count; i++) {
            Variable v = goals.get(i);
            int index = v.secondaryIndex;
            if (index != -1) {
                Row row = system.rows[index];
                RowData d = row.variables;
                int len = d.size;
                for (int j = 0; j < len; j++) {
                    Variable other = d.getVariable(j);
                    if (other != null) {
                        float amount = d.getValue(j);
                        for (int k = 0; k < 6; k++) {
                            other.coefficients[k] += v.coefficients[k] * amount;
                        }
                        if (!goals.contains(other)) {
                            goals.add(other);
                        }
                    }
                }
                for (int j = 0; j < 6; j++) {
                    v.coefficients[j] = 0;
                }
            }
        }
    }

    @Override
    public final String toString() {
       StringBuilder s = new StringBuilder();
        s.append("Goal: ");
        int count = goals.size();
        for (int i = 0; i < count; i++) {
            Variable variable = goals.get(i);
            s.append(variable + "[");
            for (int j = 0; j < variable.coefficients.length; j++) {

                s.append(variable.coefficients[j]);
                if (j < variable.coefficients.length - 1) {
                    s.append(", ");
                } else {
                    s.append("] ");
                }
            }
        }
        return s.toString();
    }

}

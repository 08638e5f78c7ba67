package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The terms of a solver row: variables with their coefficients, in the order they were put.
 */
public final class RowData {
    private final List<Variable> variables = new ArrayList<Variable>();
    private final List<Float> values = new ArrayList<Float>();
    public int size;

    /** Sets the coefficient of variable, adding the term when it is new. */
    public void put(Variable variable, float value) {
        int index = variables.indexOf(variable);
        if (index >= 0) {
            values.set(index, value);
        } else {
            variables.add(variable);
            values.add(value);
            size++;
        }
    }

    public Variable getVariable(int index) {
        return variables.get(index);
    }

    public float getValue(int index) {
        return values.get(index);
    }
}

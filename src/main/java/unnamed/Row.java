package unnamed;

/**
 * A linear equation of the solver: the sum of its terms equals 0.
 */
public final class Row {
    public final RowData variables = new RowData();
}

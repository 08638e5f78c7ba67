package unnamed;

/**
 * The space kept free on one side of a chart, given the chart's size along that side.
 */
public interface Margin {
    int applyMargin(int size);
}

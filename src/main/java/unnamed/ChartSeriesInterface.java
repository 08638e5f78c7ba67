/*
 * Read-only access to a chart series: its data model, key accessor and secondary-axis style.
 */
package unnamed;

public interface ChartSeriesInterface<T, D> {
    DataSeries<T, D> getModel();

    Accessor<T, D> getAccessor();

    StyleBuilder getSecondaryAxis();
}

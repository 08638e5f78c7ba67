package unnamed;

/**
 * An object that hooks itself into a chart, e.g. to add behavior or accessibility.
 */
public interface ChartAttachable<T, D> {
    void attach(ChartView<T, D> chart);

    void detach(ChartView<T, D> chart);
}

package unnamed;

/**
 * What renderers are told about the chart when its series change or are laid out again.
 */
public final class ChartState<T, D> {
    /** True when the series changed since the last layout, false for a layout alone. */
    public boolean seriesChanged;
}

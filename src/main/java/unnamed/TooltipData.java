package unnamed;

/**
 * Extends {@code DataPoint} to contain text data for use in event announcements. 
 * Allows access to these text forms of data point indices and values when a view is hovered over.
 *
 * @param <T> Data source type.
 * @param <D> Data type.
 */
public final class TooltipData<T, D> extends DataPoint<T, D> {

	/** Textual representation of the series name. */
    public String seriesName;

	/** Textual representation of the value for announcements. */
    public String valueText;
}

package unnamed;

/**
 * A datum found near a point of the chart, with its series and its distance from that point.
 */
public class DataPoint<T, D> {
    public DataSeries<T, D> series;
    public int index;
    public T value;
    public D key;
    public Number numericValue;
    public float distance;
}

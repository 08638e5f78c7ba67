package unnamed;

import java.util.List;

/**
 * Specifying the source where data comes from.
 *
 * @param <T> The type of the series values.
 * @param <D> The type of the domain.
 */
public interface SeriesSource<T, D>  {

  void update(
      ChartView<T, D> chart,
      List<ChartSeriesInterface<T, D>> series,
      ChartState<T, D> state);

  /**
   * Set selected series.
   */
  void setSeries(List<ChartSeries<T, D>> series, ChartState<T, D> state);
  
  void setLabel(String label);

  /**
   * Gets points that are around a particular center.
   *
   * @param centerDomain center point in domain value.
   * @param range the range of the selection
   * @param limitToDomain whether to limit the points to the center domain value.
   */
  List<DataPoint<T, D>> getPoints(int centerDomain, int range, boolean limitToDomain);

  /**
   * Gets whether the point is able to be selected.
   */
  boolean isSelectable();

  /**
   * Returns a description of this source.
   */
  CharSequence getDescription();

  /**
   * Returns a key to identify this source from others.
   */
  String getKey();

  /**
   * Whether the series of this source are placed by the chart's axes.
   */
  boolean usesAxes();
}

/*
 * Chart lifecycle and data hooks that do nothing; subclasses override only the ones they need.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class ChartCallbacks<T, D> {
  public void onAttach() { }

  public void onDetach() { }

  public void onSeriesChanged(Map<String, List<ChartSeries<T, D>>> seriesByName) { }

  public void onReset() { }

  public void onUpdate() { }
}

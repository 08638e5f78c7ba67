package unnamed;

import com.google.common.collect.Lists;

import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives the gestures forwarded by a {@link GestureHandler}.
 *
 * @param <T> The type of the series values.
 * @param <D> The type of the domain.
 */
public class InteractionListener<T,D> {
  /**
   * The user has touched the screen.
   */
  public void onDown() { }

  /**
   * The user has performed a double tap.
   * @return true if this event was handled.
   */
  public boolean onDoubleTap() { return false; }

  /**
   * The user has pressed their finger but has not initiated any actions.
   */
  public void onShowPress() { }

  /**
   * The user has lifted the finger after a single tap.
   * @return true if this event was handled.
   */
  public boolean onSingleTapUp() { return false; }

  /**
   * The user has performed a confirmed single tap.
   *
   * @param event The motion event of the tap.
   * @return true if this event was handled.
   */
  public boolean onSingleTapConfirmed(MotionEvent event) { return false; }

  /**
   * GestureHandler ignores the result of onScroll, onFling, onScaleBegin and onScale. It reports
   * false for them itself, but true for onScaleBegin, so that the scale gesture goes on.
   */
  public boolean onScroll() { return false; }

  /**
   * The user has long pressed.
   */
  public void onLongPress() { }

  public boolean onFling() { return false; }

  public boolean onScaleBegin() { return false; }

  public boolean onScale() { return false; }

  public void onScaleEnd() { }

  /**
   * Converts a set of floating point domain and measure values into a {@link DataSeries}. This
   * method takes two lists representing the domain values and the corresponding measure values, and
   * builds a DataSeries using those values.
   *
   * @param series     the name of this series.
   * @param domains    the domain values.
   * @param measures the measure values. Must be the same length as {@code domains}.
   * @return the DataSeries object.
   */
  public static DataSeries createSeries(
      String series, List<? extends Number> domains,
      List<? extends Number> measures) {

    // Checked before any conversion. Each index pairs one domain with one measure.
    Preconditions.checkState(
        domains.size() == measures.size(),
        "domains and measures must be the same length");

    // Create the measure list.
    List<Double> measureDoubleList = new ArrayList<>(measures.size());
    for (Number element : measures) {
      // A null measure takes the cast branch and stays null in the result. Doubles are kept as
      // they are, and other Number types are converted.
      if (!(element instanceof Double) && element != null) {
        measureDoubleList.add(element.doubleValue());
      } else {
        measureDoubleList.add((Double) element);
      }
    }

    // Create the domain list, and check if it is in order.
    boolean isDomainInOrder = true;
    // Starting below every finite value lets the first domain pass the order check.
    Double nextDomain, lastDomain = Double.NEGATIVE_INFINITY;
    List<Double> domainDoubleList = new ArrayList<>(domains.size());
    for (Number domain : domains) {
      if (domain instanceof Double) {
        nextDomain = (Double) domain;
      } else {
        // A null domain reaches this branch and throws NullPointerException.
        nextDomain = domain.doubleValue();
      }
      domainDoubleList.add(nextDomain);
      // In order means strictly increasing. Equal neighbours or a NaN mark the list unordered, so
      // 1, 2, 2 takes the sorting path.
      isDomainInOrder &= nextDomain > lastDomain;
      lastDomain = nextDomain;
    }

    if (isDomainInOrder) {
      // Lists already in order skip the per-item copy and the sort.
      return createOrderedSeries(series, domainDoubleList, measureDoubleList);
    } else {
      return createSortedSeries(series, domainDoubleList, measureDoubleList);
    }
  }

  /**
   * Creates a data series from 2 lists of numbers that are already in domain order.
   * @param name The name of the series
   * @param domains A list of domain values.
   * @param measures A list of measure values. Must be the same length as domains.
   * @return The data series.
   */
  public static DataSeries createOrderedSeries(
      String name, List<Double> domains, List<Double> measures) {

    DataSeries<Bounds, Double> series = new DataSeries<>(name,
        new IndexedValues(new ListBounds(measures, domains),
            domains.size()), (byte) 0);
    Bounds.registerAccessors(series);
    return series;
  }

  /**
   * Creates a data series from 2 lists of numbers that are not guaranteed to be in domain order.
   */
  public static DataSeries createSortedSeries(
      String name, List<Double> domains, List<Double> measures) {

    List values = Lists.newArrayListWithCapacity(domains.size());
    for (int i = 0; i < domains.size(); i++) {
      values.add(new ConstantBounds(domains.get(i), measures.get(i)));
    }
    DataSeries<Bounds, Double> series = new DataSeries<>(name, values, (byte) 0);
    // Runs before sortSeries, which reads the DOMAIN accessor of this series.
    Bounds.registerAccessors(series);
    sortSeries(series);
    return series;
  }

  /**
   * Sorts values of this series so they are in the domain order.
   */
  public static <T> void sortSeries(DataSeries<T, Double> series) {

    // Logged on every call, so each unordered input produces one warning.
    Log.w(
        "Aplos.SeriesFactory",
        String.format(
            "Numeric Series %s is not in domain order. "
                + "Presort this series for increases performance.", series.name));
    Accessor domainBounds = series.getAccessor(Attribute.DOMAIN);
    AccessorComparator comparator = new AccessorComparator(domainBounds);
    // Collections.sort is stable, so values with equal domains keep their input order.
    Collections.sort(series.values, comparator);
  }
}

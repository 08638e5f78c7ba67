/*
 * Adds the Double values that two accessors give for the same item, index and series.
 */
package unnamed;

/**
 * Stateless adding accessor.
 *
 * <p>Treats null as 0.
 */
public final class SumAccessor implements Accessor {
  private final Accessor acc1;
  private final Accessor acc2;


  public SumAccessor(Accessor acc1, Accessor acc2) {
    this.acc1 = acc1;
    this.acc2 = acc2;
  }

  @Override public final Object get(Object item, int index, DataSeries ds) {
    Double value1 = (Double) acc1.get(item, index, ds);
    double value1AsPrimitive = (value1 != null) ? value1 : 0;
    Double value2 = (Double) acc2.get(item, index, ds);
    double value2AsPrimitive = (value2 != null) ? value2 : 0;
    // For example, 2.5 and null give 2.5 + 0 = 2.5, and two nulls give 0.0, so the result is never
    // null.
    return value1AsPrimitive + value2AsPrimitive;
  }
}

/*
 * Reads the upper value of a Bounds item; a non-Bounds item throws ClassCastException.
 */
package unnamed;

final class UpperAccessor implements Accessor {
  @Override public final Object get(Object item, int index, DataSeries series) {
    return Bounds.class.cast(item).getUpper();
  }
}

/*
 * Accessor that ignores the item, index and series and returns its constructor value.
 */
package unnamed;

final class DefaultAccessor implements Accessor {
  private final Object value;

  DefaultAccessor(Object value) {
    this.value = value;
  }

  @Override public final Object get(Object t, int index, DataSeries ds) {
    return value;
  }
}

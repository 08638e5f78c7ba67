package unnamed;

/**
 * Wraps Accessors{@code <T, ?>} that return non-string values.
 *
 * <p>Lazily stringifies values on demand. The stringification results are not cached.
 */
final class StringifyingAccessor<T> implements Accessor {

  private Accessor<T, ?> inner;

  StringifyingAccessor(Accessor<T, ?> inner) {
    this.inner = inner;
  }

  @Override
  public final Object get(Object item, int index, DataSeries dataSeries) {
    // A null inner value becomes the string "null", so this accessor never returns null.
    Object value = inner.get((T) item, index, dataSeries);
    return value == null ? "null" : value.toString();
  }
}

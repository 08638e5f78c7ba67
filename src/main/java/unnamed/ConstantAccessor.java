package unnamed;

/**
 * An accessor that returns the same value in all cases.
 */
public final class ConstantAccessor implements Accessor {
  private final Object value;

  public ConstantAccessor(Object value) {
    this.value = value;
  }

  /**
   * Ignores item, index and series; returns null if constructed with null.
   */
  @Override public final Object get(Object item, int index, DataSeries ds) {
    return value;
  }
}

package unnamed;

/**
 * Property keys are used to attach non-numeric DataSeries-level metadata to a DataSeries.
 */
public final class PropertyKey<T> extends Key {

  /**
   * The constructor is private, so only these constants exist; they compare by name through Key.
   */
  private PropertyKey(String keyName) {
    super(keyName);
  }

  public static final PropertyKey<String> measureAxisName =
      new PropertyKey<String>("aplos.measure_axis_name");

  public static final PropertyKey<String> domainAxisName =
      new PropertyKey<String>("aplos.domain_axis_name");

  /** A series name intended for accessibility. */
  public static final PropertyKey<String> accessibleSeriesName =
      new PropertyKey<String>("aplos.accessible_series_name");
}

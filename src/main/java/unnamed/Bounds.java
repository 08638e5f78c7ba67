package unnamed;

/**
 * The inherited index selects which pair a list-backed Bounds reports.
 */
public abstract class Bounds extends Cursor<Bounds> {
  public abstract Double getUpper();
  public abstract Double getLower();

  /**
   * Registers accessors for the lower and upper values of bounds on the series.
   */
  public static void registerAccessors(DataSeries<Bounds, Double> series) {
    Attribute<Double> lowAttribute = Attribute.DOMAIN;
    Attribute<Double> highAttribute = Attribute.MEASURE;

    series.putAccessor(lowAttribute, new LowerAccessor());
    series.putAccessor(highAttribute, new UpperAccessor());
  }
}

package unnamed;

/**
 * A snapshot of a positioned series.
 *
 * @param <T> The type of the series values.
 * @param <D> The type of the domain.
 */
public final class SeriesState<T, D> {

  public final CartesianStates<T, D> cartesianDimensionStates;
  public final PixelValues colorDimension;
  public final float xPosition;
  public final float yPosition;

  /**
   * Both state objects must be non-null, while the positions may be any float. The fields are
   * final, so a snapshot keeps the references it was given.
   */
  SeriesState(
      CartesianStates<T, D> cartesianDimensionStates,
      PixelValues colorDimension,
      float xPosition,
      float yPosition) {
    Preconditions.checkNotNull(cartesianDimensionStates, "cartesianDimensionStates");
    Preconditions.checkNotNull(colorDimension, "colorDimension");
    this.cartesianDimensionStates = cartesianDimensionStates;
    this.colorDimension = colorDimension;
    this.xPosition = xPosition;
    this.yPosition = yPosition;
  }
}

/*
 * Holds a series position that jumps straight to each new target with no interpolation. getState
 * and setState save and restore the series snapshot, the color order and the position together.
 */
package unnamed;

/**
 * A {@link Positionable} whose value changes immediately.
 */
public final class DirectPosition<T, D> extends ArraySeries<T, D> implements Positionable<T, D> {

  private float xPosition;
  private float yPosition;

  @Override
  public final void setTarget(float positionX, float positionY) {
    xPosition = positionX;
    yPosition = positionY;
  }

  @Override
  public final float getX() {
    return xPosition;
  }

  @Override
  public final float getY() {
    return yPosition;
  }

  @Override
  public final SeriesState<T, D> getState() {
    CartesianStates<T, D> cartesian = snapshot();
    // With no snapshot yet, returns null instead of building a SeriesState, whose constructor
    // rejects null.
    if (cartesian == null) { return null; }
    return new SeriesState<>(cartesian, getOrder(), xPosition, yPosition);
  }

  @Override
  public final void setState(SeriesState<T, D> previousState) {
    if (previousState == null) { return; }
    restore(previousState.cartesianDimensionStates);
    setOrder(previousState.colorDimension);
    xPosition = previousState.xPosition;
    yPosition = previousState.yPosition;
  }
}

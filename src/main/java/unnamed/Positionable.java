package unnamed;

/**
 * A {@link Series} with a position.
 */
public interface Positionable<T, D> extends Series<T, D> {

  float getX();

  void setTarget(float positionX, float positionY);

  /**
   * Both implementations here ignore a null previousState.
   */
  void setState(SeriesState<T, D> previousState);

  float getY();

  SeriesState<T, D> getState();
}

package unnamed;

/**
 * Default implementation of {@link Positionable}.
 */
public final class AnimatedPosition<T, D>
    extends AbstractAnimatedSeries<T, D, SeriesBuffers<T, D>>
    implements Positionable<T, D> {

  /**
   * Each axis keeps a start, a current and a target value, and animate interpolates the current
   * value between the other two.
   */
  private float startX;
  private float targetX;
  private float xPosition;
  private float startY;
  private float yPosition;
  private float targetY;


  @Override
  protected final SeriesBuffers<T, D> createBuffers(DataSeries<T, D> source) {
    return allocateBuffers(source);
  }

  @Override
  public final float getX() {
    return xPosition;
  }

  /**
   * Moves the position from its start toward its target.
   *
   * @param percentComplete The amount of progress that has passed, as a value between 0 and 1.
   */
  @Override
  public final synchronized void animate(float percentComplete) {
    super.animate(percentComplete);
    // Not clamped: start 0 and target 100 give 50 at 0.5 and 120 at 1.2.
    xPosition = percentComplete * (targetX - startX) + startX;
    yPosition = percentComplete * (targetY - startY) + startY;
  }

  @Override
  public final float getY() {
    return yPosition;
  }

  /**
   * Initializes a state that has been fully animated to a given snapshot state.
   */
  @Override
  public final synchronized void setState(SeriesState<T, D> previousState) {
    if (previousState == null) { return; }
    restore(previousState.cartesianDimensionStates);
    setOrder(previousState.colorDimension);

    // Start, current and target are all equal, so animating holds the position until setTarget is
    // called.
    targetX = startX = xPosition = previousState.xPosition;
    targetY = startY = yPosition = previousState.yPosition;
  }

  /**
   * Creates a snapshot of the current state.
   *
   * @return The snapshot, or null if there is nothing to snapshot yet.
   */
  @Override
  public final SeriesState<T, D> getState() {
    // There is no snapshot until colorScale is set.
    if (colorScale == null) { return null; }
    return new SeriesState<>(snapshot(), getOrder(), xPosition, yPosition);
  }

  /**
   * Sets a new target position, starting from the current one.
   *
   * @param targetX The target position of this series' X value.
   * @param targetY The target position of this series' Y value.
   */
  @Override
  public final void setTarget(float targetX, float targetY) {
    // Starts from the current position, so retargeting mid-animation continues without a jump. A
    // series at 50 heading for 100 moves from 50 after setTarget(200).
    this.startX = xPosition;
    this.startY = yPosition;
    this.targetX = targetX;
    this.targetY = targetY;
  }
}

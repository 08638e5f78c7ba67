package unnamed;

/**
 * A simple bounds for a single pair of corresponding points.
 */
public final class ConstantBounds extends Bounds {

  private final Double lower;
  private final Double upper;

  /**
   * The cursor index is ignored, so every position reports this pair; either value may be null.
   */
  public ConstantBounds(Double lower, Double upper) {
    this.lower = lower;
    this.upper = upper;
  }

  @Override public final Double getUpper() {
    return upper;
  }

  @Override public final Double getLower() {
    return lower;
  }
}

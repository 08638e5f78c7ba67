package unnamed;

/**
 * A margin that is a percentage of the size.
 */
public final class PercentMargin implements Margin {

  private final float percent;

  public PercentMargin(float percent) {
    Preconditions.checkArgument(
        percent >= 0 && percent <= 1, "Margin percentage must be between 0.0 and 1.0");
    this.percent = percent;
  }

  @Override
  public final int applyMargin(int size) {
    // Truncates toward zero: size 101 at 0.1 gives 10. With percent in 0..1 the margin never
    // exceeds a nonnegative size.
    return (int) (size * percent);
  }
}

package unnamed;

public final class FixedMargin implements Margin {

  private final int pixels;

  /**
   * Creates a {@link FixedMargin} with the given pixel margin.
   */
  public FixedMargin(int pixels) {
    Preconditions.checkArgument(pixels >= 0, "Margins can not be negative");
    this.pixels = pixels;
  }

  @Override
  public final int applyMargin(int size) {
    // Capped by the size: 20 pixels on a size of 12 gives 12.
    return Math.min(pixels, size);
  }
}

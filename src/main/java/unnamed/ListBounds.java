package unnamed;

import java.util.List;

/**
 * An implementation of Bounds that backs itself with a pair of lists.
 */
public final class ListBounds extends Bounds {

  private final List upperValues;
  private final List lowerValues;

  public ListBounds(List upperValues, List lowerValues) {
    this.upperValues = upperValues;
    this.lowerValues = lowerValues;
  }

  @Override public final Double getUpper() {
    // Reads the shared cursor index; at -1, or past the end of a list, get throws
    // IndexOutOfBoundsException.
    return (Double) upperValues.get(index);
  }

  @Override public final Double getLower() {
    return (Double) lowerValues.get(index);
  }
}

package unnamed;

import java.util.Comparator;

/**
 * Orders items by the Double value an accessor returns for each; a null value sorts before any
 * other value.
 */
public final class AccessorComparator implements Comparator {

  private final Accessor accessor;

  public AccessorComparator(Accessor accessor) {
    this.accessor = accessor;
  }

  @Override public final int compare(Object lhs, Object rhs) {
    // Called with index -1 and a null series, so the accessor must not depend on either.
    Double lhsV = (Double) accessor.get(lhs, -1, null);
    Double rhsV = (Double) accessor.get(rhs, -1, null);
    return lhsV == null && rhsV == null ? 0
          : lhsV == null ? -1
          : rhsV == null ? 1
          : lhsV.compareTo(rhsV);
  }
}

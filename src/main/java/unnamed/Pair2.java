/*
 * Holds two values and compares them field by field, where null equals only null.
 */
package unnamed;

/** An immutable pair of two values. */
public final class Pair2<F, S> {
  public final F first;
  public final S second;

  public Pair2(F first, S second) {
    this.first = first;
    this.second = second;
  }

  @Override public final boolean equals(Object o) {
    if (!(o instanceof Pair2<?, ?>)) {
      return false;
    }

    Pair2<?, ?> opair = (Pair2<?, ?>) o;

    return (opair.first == first
             || (opair.first != null && opair.first.equals(first)))
        && (opair.second == second
            || (opair.second != null && opair.second.equals(second)));
  }

  /**
   * XOR makes swapped pairs such as (a, b) and (b, a) hash alike, and two parts with equal hashes
   * cancel to 0.
   */
  @Override public final int hashCode() {
    int hashC = first == null ? 0 : first.hashCode();
    hashC ^= second == null ? 0 : second.hashCode();
    return hashC;
  }
}

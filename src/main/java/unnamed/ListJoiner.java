package unnamed;

import com.google.common.base.Joiner;

/** Joins list items into one string with a separator (guava's Joiner). */
public final class ListJoiner {
  private ListJoiner() {}

  public static Joiner on(String separator) {
    return Joiner.on(separator);
  }

  public static Joiner withSeparator(String separator) {
    return Joiner.on(separator);
  }
}

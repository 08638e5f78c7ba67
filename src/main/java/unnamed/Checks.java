package unnamed;

import com.google.common.base.Preconditions;

/**
 * Argument and state checks (guava's Preconditions), plus the message formatting the chart code
 * uses for its own exceptions.
 */
public final class Checks {
  private Checks() {}

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }

  /** A required request parameter: null fails with the given message. */
  public static <T> T requireValue(T reference, Object errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    Preconditions.checkArgument(expression, errorMessage);
  }

  public static void checkState(boolean expression, Object errorMessage) {
    Preconditions.checkState(expression, errorMessage);
  }

  /** Formats a message with java.util.Formatter placeholders (%s, %d). */
  public static String format(String template, Object... args) {
    return String.format(template, args);
  }
}

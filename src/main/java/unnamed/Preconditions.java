/*
 * Checks a condition and throws NullPointerException, IllegalArgumentException or
 * IllegalStateException with a message built by String.format. Each two-argument overload passes
 * an empty argument array, so its message also goes through format.
 */
package unnamed;

public final class Preconditions {

  public static String format(String template, Object... args) {
    // String.valueOf turns a null template into the text "null" instead of failing. Message text
    // is parsed as a format pattern, so a % in a message is read as a format specifier.
    return String.format(String.valueOf(template), args);
  }

  private static final Object[] EMPTY_ARGS = new Object[0];

  public static <T> T checkNotNull(T expr, String errorMessageTemplate,
      Object... errorMessageArgs) {
    if (expr == null) {
      throw new NullPointerException(
          format(errorMessageTemplate, errorMessageArgs));
    }
    // Returns the checked value, so callers can check and assign in one expression.
    return expr;
  }

  public static <T> T checkNotNull(T expr, String errorMessage) {
    return checkNotNull(expr, errorMessage, EMPTY_ARGS);
  }

  public static void checkArgument(boolean expr, String errorMessageTemplate,
      Object... errorMessageArgs) {
    if (!expr) {
      throw new IllegalArgumentException(format(errorMessageTemplate, errorMessageArgs));
    }
  }

  public static void checkArgument(boolean expr, String errorMessage) {
    checkArgument(expr, errorMessage, EMPTY_ARGS);
  }

  public static void checkState(boolean expr, String errorMessageTemplate,
      Object... errorMessageArgs) {
    if (!expr) {
      throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
    }
  }

  public static void checkState(boolean expr, String errorMessage) {
    checkState(expr, errorMessage, EMPTY_ARGS);
  }
}

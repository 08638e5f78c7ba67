package com.google.android.apps.access.wifi.consumer.util;

import com.google.android.apps.access.wifi.consumer.config.Config;

import unnamed.AppLogger;

/**
 * Utility class for handling erroneous conditions.
 * Checks the Config flag for enabling asserts or logs a message otherwise.
 */
@Deprecated
public class ErrorUtilities {

  /**
   * Checks whether an expression used for determining valid state is true.
   * Also throws an assert to ensure assert-enabled tests are monitoring this condition if the Cfg
   * flag has asserts enabled.
   *
   * @param expression An expression to check for its validity.
   * @param errorMessage An error message string that'll be used to construct IllegalStateException.
   * @return Value of the expression.
   */
  public static boolean checkState(boolean expression, String errorMessage) {
    // When Config.shouldCrashOnAsserts is false, a failed check only logs and returns false.
    // Callers must still handle the false result themselves.
    if (!expression) {
      throwOrLogError(new IllegalStateException(errorMessage));
    }
    return expression;
  }

  /**
   * Checks whether an object is not null.
   * Also throws an assert to ensure assert-enabled tests are monitoring this condition if the Cfg
   * flag has asserts enabled.
   *
   * @param object The object being verified for not being null.
   * @param errorMessage An error message string that'll be used to construct
   *                          IllegalArgumentException.
   * @return The object, which is validated to be non null.
   */
  public static <T> T checkArgumentNotNull(T object, String errorMessage) {
    // When crashing is disabled, null is logged and returned unchanged, so the caller still
    // receives null.
    if (object == null) {
      throwOrLogError(new IllegalArgumentException(errorMessage));
    }
    return object;
  }

  /**
   * Checks whether an expression used for validating arguments is true.
   * Also throws an assert to ensure assert-enabled tests are monitoring this condition if the Cfg
   * flag has asserts enabled.
   *
   * @param expression An expression to check for its validity.
   * @param errorMessage An error message string that'll be used to construct
   *                          IllegalArgumentException.
   * @return Value of the expression.
   */
  public static boolean checkArgument(boolean expression, String errorMessage) {
    if (!expression) {
      throwOrLogError(new IllegalArgumentException(errorMessage));
    }
    return expression;
  }

  /**
   * Either throws the given exception or logs only its message. The stack trace is never logged.
   */
  private static void throwOrLogError(RuntimeException exception) {
    if (Config.shouldCrashOnAsserts) {
      throw exception;
    } else {
      AppLogger.error(null, "Encountered unexpected condition, but avoiding a crash: %s",
          exception.getMessage());
    }
  }
}

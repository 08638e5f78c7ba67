package com.google.android.libraries.access.util;

/**
 * Checks on arguments and state. A failed argument check throws IllegalArgumentException, a failed
 * state check IllegalStateException, each with the given message.
 */
public final class ErrorUtils {
  private ErrorUtils() {}

  public static void checkArgument(boolean expression, String message) {
    if (!expression) {
      throw new IllegalArgumentException(message);
    }
  }

  /** Returns the argument, so that it can be checked and assigned in one step. */
  public static <T> T checkArgumentNotNull(T argument, String message) {
    if (argument == null) {
      throw new IllegalArgumentException(message);
    }
    return argument;
  }

  public static void checkState(boolean expression, String message) {
    if (!expression) {
      throw new IllegalStateException(message);
    }
  }
}

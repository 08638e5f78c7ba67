/*
 * Bridges the network library's Logger interface onto the static logwrapper Logger, so the
 * access-point connection code logs through the app's own logging. Every method first calls
 * setNextLogLineHasWrapper. The info, warning and error overloads then forward the message and
 * arguments, and the Throwable if there is one, to the matching static method. The verbose and
 * debug overloads make only the setNextLogLineHasWrapper call and forward nothing. The tag
 * argument is never passed on by any method.
 */
package com.google.android.apps.access.wifi.consumer.app.apconnection;

import com.google.android.libraries.access.network.Logger;

/** Adapter for {@link com.google.android.libraries.access.network.Logger}. */
public class LoggerAdapter implements Logger {
  @Override
  public void v(String tag, Throwable t, String msg, Object... args) {
    // Verbose output stops here: only the wrapper flag is set, and neither the message nor the
    // Throwable is logged.
    com.google.android.libraries.access.common.logwrapper.Logger.setNextLogLineHasWrapper();
  }

  @Override
  public void v(String tag, String msg, Object... args) {
    com.google.android.libraries.access.common.logwrapper.Logger.setNextLogLineHasWrapper();
  }

  @Override
  public void d(String tag, String msg, Object... args) {
    // Debug output behaves like verbose: the flag is set and nothing is written.
    com.google.android.libraries.access.common.logwrapper.Logger.setNextLogLineHasWrapper();
  }

  @Override
  public void d(String tag, Throwable t, String msg, Object... args) {
    com.google.android.libraries.access.common.logwrapper.Logger.setNextLogLineHasWrapper();
  }

  @Override
  public void i(String tag, String msg, Object... args) {
    com.google.android.libraries.access.common.logwrapper.Logger.setNextLogLineHasWrapper();
    // The tag is dropped, so the logwrapper decides how the line is labelled; only the format
    // string and its arguments go through.
    com.google.android.libraries.access.common.logwrapper.Logger.i(msg, args);
  }

  @Override
  public void i(String tag, Throwable t, String msg, Object... args) {
    com.google.android.libraries.access.common.logwrapper.Logger.setNextLogLineHasWrapper();
    // The Throwable is passed after the argument array, so the logwrapper receives message,
    // arguments and exception in that order.
    com.google.android.libraries.access.common.logwrapper.Logger.i(msg, args, t);
  }

  @Override
  public void w(String tag, String msg, Object... args) {
    com.google.android.libraries.access.common.logwrapper.Logger.setNextLogLineHasWrapper();
    com.google.android.libraries.access.common.logwrapper.Logger.w(msg, args);
  }

  @Override
  public void w(String tag, Throwable t, String msg, Object... args) {
    com.google.android.libraries.access.common.logwrapper.Logger.setNextLogLineHasWrapper();
    // Same pattern as the info overload with an exception: set the flag, then forward message,
    // arguments and Throwable.
    com.google.android.libraries.access.common.logwrapper.Logger.w(msg, args, t);
  }

  @Override
  public void e(String tag, String msg, Object... args) {
    com.google.android.libraries.access.common.logwrapper.Logger.setNextLogLineHasWrapper();
    com.google.android.libraries.access.common.logwrapper.Logger.e(msg, args);
  }

  @Override
  public void e(String tag, Throwable t, String msg, Object... args) {
    com.google.android.libraries.access.common.logwrapper.Logger.setNextLogLineHasWrapper();
    // Error with exception follows the same order: set the flag first, then forward.
    com.google.android.libraries.access.common.logwrapper.Logger.e(msg, args, t);
  }
}

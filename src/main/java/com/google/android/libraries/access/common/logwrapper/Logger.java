package com.google.android.libraries.access.common.logwrapper;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Static logging front end for the app and its libraries. Every line goes to android.util.Log
 * under one shared tag and starts with the calling class and method. The message is a
 * String.format pattern; a Throwable given as the last argument is also logged with its stack
 * trace.
 */
public final class Logger {

  private static final String CLASS_NAME = Logger.class.getName();

  private static volatile String tag = "logger";

  /** Set by a logging adapter just before it forwards a line, so its own frame is skipped. */
  private static final ThreadLocal<Boolean> nextLineHasWrapper = new ThreadLocal<>();

  private Logger() {}

  public static void setTag(String newTag) {
    tag = newTag;
  }

  public static String getTag() {
    return tag;
  }

  /**
   * The next line on this thread comes through an adapter: the method named in it is the one that
   * called the adapter.
   */
  public static void setNextLogLineHasWrapper() {
    nextLineHasWrapper.set(Boolean.TRUE);
  }

  /** Logs the name of the calling method. */
  public static void i() {
    log(Log.INFO, "", new Object[0], null);
  }

  public static void d(String format, Object... args) {
    log(Log.DEBUG, format, args, lastThrowable(args));
  }

  public static void i(String format, Object... args) {
    log(Log.INFO, format, args, lastThrowable(args));
  }

  public static void w(String format, Object... args) {
    log(Log.WARN, format, args, lastThrowable(args));
  }

  public static void e(String format, Object... args) {
    log(Log.ERROR, format, args, lastThrowable(args));
  }

  /** The arguments as an array, with the Throwable after them (the form adapters forward). */
  public static void i(String format, Object[] args, Throwable throwable) {
    log(Log.INFO, format, args, throwable);
  }

  public static void w(String format, Object[] args, Throwable throwable) {
    log(Log.WARN, format, args, throwable);
  }

  public static void e(String format, Object[] args, Throwable throwable) {
    log(Log.ERROR, format, args, throwable);
  }

  private static Throwable lastThrowable(Object[] args) {
    if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
      return (Throwable) args[args.length - 1];
    }
    return null;
  }

  private static void log(int priority, String format, Object[] args, Throwable throwable) {
    String message = caller() + ": " + format(format, args);
    if (throwable != null) {
      message = message + '\n' + Log.getStackTraceString(throwable);
    }
    Log.println(priority, tag, message);
  }

  /** A pattern that does not fit its arguments is logged as is, followed by the arguments. */
  static String format(String format, Object[] args) {
    if (format == null) {
      return "null";
    }
    if (args == null || args.length == 0) {
      return format;
    }
    try {
      return String.format(Locale.US, format, args);
    } catch (IllegalFormatException e) {
      return format + " " + Arrays.toString(args);
    }
  }

  /** "Class.method" of the first frame outside this class, one further when an adapter called. */
  private static String caller() {
    boolean wrapped = Boolean.TRUE.equals(nextLineHasWrapper.get());
    nextLineHasWrapper.remove();
    StackTraceElement[] stack = Thread.currentThread().getStackTrace();
    boolean seenLogger = false;
    for (int i = 0; i < stack.length; i++) {
      if (CLASS_NAME.equals(stack[i].getClassName())) {
        seenLogger = true;
      } else if (seenLogger) {
        int index = wrapped && i + 1 < stack.length ? i + 1 : i;
        String className = stack[index].getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + stack[index].getMethodName();
      }
    }
    return "?";
  }
}

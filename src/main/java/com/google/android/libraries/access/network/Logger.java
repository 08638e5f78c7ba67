package com.google.android.libraries.access.network;

/**
 * Provides a way to log debug, info, error, and other messages. This is a subset of the android Log
 * class, with additional variants that include args substituted in the log message.
 */
public interface Logger {

    /** Logs a debug message. */
    public void d(String tag, String format, Object... args);

    /** Logs a debug message. */
    public void d(String tag, Throwable throwable, String format, Object... args);

    /** Logs an error message. */
    public void e(String tag, String format, Object... args);

    /** Logs an error message. */
    public void e(String tag, Throwable throwable, String format, Object... args);

    /** Logs an info message. */
    public void i(String tag, String format, Object... args);

    /** Logs an info message. */
    public void i(String tag, Throwable throwable, String format, Object... args);

    /** Logs a verbose message. */
    public void v(String tag, String format, Object... args);

    /** Logs a verbose message. */
    public void v(String tag, Throwable throwable, String format, Object... args);

    /** Logs a warn message. */
    public void w(String tag, String format, Object... args);

    /** Logs a warn message. */
    public void w(String tag, Throwable throwable, String format, Object... args);

}

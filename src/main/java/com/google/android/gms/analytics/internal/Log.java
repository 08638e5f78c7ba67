/*
 * Static logging facade. Each level method sends its message to the default Monitor when one
 * exists. Otherwise it writes to android.util.Log under G.loggingTag, gated by isLoggable. In both
 * cases it then also forwards the message to the installed Logger. Levels map to ints: 0 verbose,
 * 1 info, 2 warn, 3 error, compared against the Logger's getLogLevel().
 */
package com.google.android.gms.analytics.internal;

import android.annotation.SuppressLint;

import com.google.android.gms.analytics.Logger;

@Deprecated
public class Log
{
    /**
     * Volatile so that setLogger and reset on one thread are seen by logging calls on another.
     */
    public static volatile Logger logger;
    
    static {
        // Installs a default Logger at class load, so isLoggable is not false merely because no
        // Logger was set.
        setLogger(new DefaultLoggerImpl());
    }
    
    private Log() {
    }
    
    @SuppressLint({ "LogTagMismatch" })
    public static void e(final String s, final Object o) {
        final AnalyticsBase defaultMonitor = Monitor.getDefaultMonitor();
        if (defaultMonitor != null) {
            defaultMonitor.logError(s, o);
        }
        else if (isLoggable(3)) {
            // When o is non-null the output becomes "s:o", for example "Bad hit" and 42 give "Bad
            // hit:42".
            String s2 = s;
            if (o != null) {
                final String value = String.valueOf(o);
                final StringBuilder sb = new StringBuilder(value.length() + 1 + String.valueOf(s).length());
                sb.append(s);
                sb.append(":");
                sb.append(value);
                s2 = sb.toString();
            }
            android.util.Log.e(G.loggingTag.get(), s2);
        }
        // The volatile field is read once into a local, so a concurrent setLogger(null) cannot
        // cause a null dereference between the check and the call.
        final Logger logger = Log.logger;
        if (logger != null) {
            // Only s reaches the Logger; the object o goes only to the monitor or to the Android
            // log.
            logger.error(s);
        }
    }
    
    @SuppressLint({ "LogTagMismatch" })
    public static void e(final Exception ex) {
        final AnalyticsBase defaultMonitor = Monitor.getDefaultMonitor();
        if (defaultMonitor != null) {
            defaultMonitor.logError("Unexpected error", ex);
        }
        else if (isLoggable(3)) {
            android.util.Log.e(G.loggingTag.get(), "Unexpected error", ex);
        }
        final Logger logger = Log.logger;
        if (logger != null) {
            logger.error(ex);
        }
    }
    
    @SuppressLint({ "LogTagMismatch" })
    public static void i(final String s) {
        final AnalyticsBase defaultMonitor = Monitor.getDefaultMonitor();
        if (defaultMonitor != null) {
            defaultMonitor.logInfo(s);
        }
        else if (isLoggable(1)) {
            android.util.Log.i(G.loggingTag.get(), s);
        }
        final Logger logger = Log.logger;
        if (logger != null) {
            logger.info(s);
        }
    }
    
    /**
     * True when the Logger's level is at or below n. A Logger at level 2 passes warn (2) and error
     * (3) but blocks info and verbose. With a null Logger, nothing passes.
     */
    public static boolean isLoggable(final int n) {
        return getLogger() != null && getLogger().getLogLevel() <= n;
    }
    
    public static boolean isVerbose() {
        return isLoggable(0);
    }
    
    @SuppressLint({ "LogTagMismatch" })
    public static void v(final String s) {
        final AnalyticsBase defaultMonitor = Monitor.getDefaultMonitor();
        if (defaultMonitor != null) {
            defaultMonitor.logVerbose(s);
        }
        else if (isLoggable(0)) {
            android.util.Log.v(G.loggingTag.get(), s);
        }
        final Logger logger = Log.logger;
        if (logger != null) {
            logger.verbose(s);
        }
    }
    
    @SuppressLint({ "LogTagMismatch" })
    public static void w(final String s) {
        final AnalyticsBase defaultMonitor = Monitor.getDefaultMonitor();
        if (defaultMonitor != null) {
            defaultMonitor.logWarn(s);
        }
        else if (isLoggable(2)) {
            android.util.Log.w(G.loggingTag.get(), s);
        }
        final Logger logger = Log.logger;
        if (logger != null) {
            logger.warn(s);
        }
    }
    
    public static Logger getLogger() {
        return Log.logger;
    }
    
    /**
     * Restores the same default Logger that the static initializer installs, replacing whatever
     * setLogger stored.
     */
    public static void reset() {
        setLogger(new DefaultLoggerImpl());
    }
    
    public static void setLogger(final Logger logger) {
        Log.logger = logger;
    }
}

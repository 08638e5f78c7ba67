/*
 * Wraps a ModemCore and hands out its parts. Some getters read core fields directly and others
 * call core methods. getStore and getResources first pass the field through
 * ModemCore.checkInitialized. The level-specific logging overloads all funnel into log, which
 * writes a formatted line to logcat when the current tag is loggable, and also forwards warnings
 * and errors to the core's logging helper when there is one.
 */
package com.google.android.gms.audiomodem;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import unnamed.AudioResources;
import unnamed.AudioSettings;
import unnamed.Buffer;
import unnamed.Helper;
import unnamed.ListenerList;
import unnamed.LogTags;
import unnamed.Manager;
import unnamed.ModemCore;
import unnamed.Platform;
import unnamed.Registry;
import unnamed.SafeParcelHelper;
import unnamed.Sender;
import unnamed.Session;
import unnamed.Settings;
import unnamed.Store;
import unnamed.Timer;
import unnamed.TokenQueue;

public class TokenReceiver {
    public final ModemCore core;

    public TokenReceiver(ModemCore core) {
        // The core is checked through SafeParcelHelper.checkNotNull before it is stored.
        SafeParcelHelper.checkNotNull(core);
        this.core = core;
    }

    public ModemCore getCore() {
        return this.core;
    }

    public void ensureServerSide() {
        // Throws whenever Platform.isServer is true, so callers go on only when that flag is
        // false.
        if (Platform.isServer) {
            throw new IllegalStateException("Call only supported on the client side");
        }
    }

    public void ensureInitialized() {
        Timer.initialize();
    }

    public AudioSettings getAudioSettings() {
        return this.core.audioSettings;
    }

    public Context getContext() {
        return this.core.context;
    }

    public Helper getHelper() {
        return this.core.helper();
    }

    public ListenerList getListeners() {
        return this.core.listeners;
    }

    public Timer getTimer() {
        return this.core.timer();
    }

    public Settings getSettings() {
        return this.core.settings();
    }

    public Manager getManager() {
        return this.core.manager();
    }

    public Store getStore() {
        ModemCore core = this.core;
        // Unlike most getters here, this one passes the stored field through
        // ModemCore.checkInitialized before returning it.
        ModemCore.checkInitialized(core.store);
        return core.store;
    }

    public TokenQueue getTokenQueue() {
        return this.core.tokenQueue();
    }

    public AudioResources getResources() {
        ModemCore core = this.core;
        // Goes through the same ModemCore.checkInitialized step as getStore.
        ModemCore.checkInitialized(core.resources);
        return core.resources;
    }

    public Sender getSender() {
        return this.core.sender();
    }

    public Buffer getBuffer() {
        return this.core.buffer();
    }

    public Registry getRegistry() {
        return this.core.registry();
    }

    public Session getSession() {
        return this.core.session;
    }

    public void logVerbose(String message) {
        // The overloads pass null for each unused argument, and formatMessage drops nulls because
        // toLogString renders them as empty.
        log(Log.VERBOSE, message, null, null, null);
    }

    public void logVerbose(String message, Object arg) {
        log(Log.VERBOSE, message, arg, null, null);
    }

    public void logVerbose(String message, Object arg1, Object arg2) {
        log(Log.VERBOSE, message, arg1, arg2, null);
    }

    public void logDebug(String message) {
        log(Log.DEBUG, message, null, null, null);
    }

    public void logDebug(String message, Object arg) {
        log(Log.DEBUG, message, arg, null, null);
    }

    public void logDebug(String message, Object arg1, Object arg2) {
        log(Log.DEBUG, message, arg1, arg2, null);
    }

    public void logDebug(String message, Object arg1, Object arg2, Object arg3) {
        log(Log.DEBUG, message, arg1, arg2, arg3);
    }

    public void logInfo(String message) {
        log(Log.INFO, message, null, null, null);
    }

    public void logInfo(String message, Object arg) {
        log(Log.INFO, message, arg, null, null);
    }

    public void logWarning(String message) {
        log(Log.WARN, message, null, null, null);
    }

    public void logWarning(String message, Object arg) {
        log(Log.WARN, message, arg, null, null);
    }

    public void logWarning(String message, Object arg1, Object arg2) {
        log(Log.WARN, message, arg1, arg2, null);
    }

    public void logWarning(String message, Object arg1, Object arg2, Object arg3) {
        log(Log.WARN, message, arg1, arg2, arg3);
    }

    public void logError(String message) {
        log(Log.ERROR, message, null, null, null);
    }

    public void logError(String message, Object arg) {
        log(Log.ERROR, message, arg, null, null);
    }

    public void logError(String message, Object arg1, Object arg2) {
        log(Log.ERROR, message, arg1, arg2, null);

    }

    // Reads the log tag but always reports logging as disabled.
    public static boolean isEnabled() {
        LogTags.tag.get();
        return false;
    }

    /**
     * The tag is read from LogTags on every call. Logcat output depends only on Log.isLoggable for
     * that tag and level. The helper path exists only when the core has a loggingHelper.
     */
    public void log(int level, String message, Object arg1, Object arg2, Object arg3) {
        Helper helper = null;
        if (this.core != null) {
            helper = this.core.loggingHelper;
        }

        if (helper != null) {
            String tag = LogTags.tag.get();
            if (Log.isLoggable(tag, level)) {
                Log.println(level, tag, formatMessage(message, arg1, arg2, arg3));
            }
            if (level >= Log.WARN) {
                // Only WARN and higher levels reach the helper. It gets the raw message and
                // arguments, not the formatted line.
                helper.log(level, message, arg1, arg2, arg3);
            }
        } else {
            String tag = LogTags.tag.get();
            if (Log.isLoggable(tag, level)) {
                Log.println(level, tag, formatMessage(message, arg1, arg2, arg3));
            }
        }
    }

    /**
     * Joins the non-empty parts: the message, then ": ", then the arguments separated by ", ". For
     * example, ("Sent", 3, null, true) gives "Sent: 3, true", and ("", "a", "b", null) gives "a,
     * b" because the separator stays empty until something has been written. A null message counts
     * as empty.
     */
    public static String formatMessage(String message, Object arg1, Object arg2, Object arg3) {
        if (message == null) {
            message = "";
        }
        String logArg1 = toLogString(arg1);
        String logArg2 = toLogString(arg2);
        String logArg3 = toLogString(arg3);
        StringBuilder stringBuilder = new StringBuilder();
        String sep = "";
        if (!TextUtils.isEmpty(message)) {
            sep = ": ";
            stringBuilder.append(message);
        }
        if (!TextUtils.isEmpty(logArg1)) {
            stringBuilder.append(sep).append(logArg1);
            sep = ", ";
        }
        if (!TextUtils.isEmpty(logArg2)) {
            stringBuilder.append(sep).append(logArg2);
            sep = ", ";
        }
        if (!TextUtils.isEmpty(logArg3)) {
            stringBuilder.append(sep).append(logArg3);
        }
        return stringBuilder.toString();
    }

    /**
     * Null becomes an empty string, so formatMessage skips it. A String is used as is, and a
     * Throwable gives its toString of class name and message. The identical Boolean.TRUE object
     * gives "true", and any other Boolean gives "false".
     */
    public static String toLogString(Object obj) {
        String convert = "";
        if (obj == null) {
            convert = "";
        } else if ((obj instanceof String)) {
            convert = (String) obj;
        } else if ((obj instanceof Boolean)) {
            convert = obj == Boolean.TRUE ? "true" : "false";
        } else if ((obj instanceof Throwable)) {
            convert = ((Throwable) obj).toString();
        } else {
            convert = obj.toString();
        }
        return convert;
    }
}

/*
 * Turns a Throwable into a one-line log summary. It follows the cause chain to the root, picks the
 * first stack frame whose class name starts with an allowed prefix, and formats the exception
 * name, that frame and the message. updatePrefixes rebuilds the prefix set from the given package
 * names, the app's own package name and its activities' package names, reduced by comparing
 * candidates against the prefixes already held.
 */
package com.google.android.gms.audiomodem;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import unnamed.AppLogger;
import unnamed.LogFormatter;

public class TokenBroadcaster implements LogFormatter {

  /**
   * A sorted set, so updatePrefixes and findAppElement walk the prefixes in lexical order.
   */
  public final TreeSet<String> allowedPrefixes = new TreeSet<String>();

  public TokenBroadcaster(Context context, Collection<String> whitelistedPackages) {
    updatePrefixes(context, whitelistedPackages);
  }

  /**
   * For each candidate the inner loop goes through the sorted prefixes. While the candidate starts
   * with a prefix, the candidate is marked not to add. At the first prefix it doesn't start with,
   * that prefix is removed if it starts with the candidate, and the loop stops. For example, with
   * {"com.a"}, the candidate "com.a.b" is not added, while "com" removes "com.a" and is added.
   */
  public void updatePrefixes(Context context, Collection<String> packages) {
    this.allowedPrefixes.clear();
    Set<String> candidates = new HashSet<String>();
    if (packages != null) {
      candidates.addAll(packages);
    }
    if (context != null) {
      try {
        String packageName = context.getApplicationContext().getPackageName();
        // The own package is added before the package lookup, so it stays in the set even if that
        // lookup throws.
        this.allowedPrefixes.add(packageName);
        // The activities array is read from the returned PackageInfo, and each activity's
        // packageName becomes a candidate.
        ActivityInfo[] activities = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 1).activities;
        if (activities != null) {
          for (ActivityInfo activity : activities) {
            candidates.add(activity.packageName);
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        AppLogger.log(null, "No package found");
      }
    }
    for (String candidate : candidates) {
      boolean add = true;
      for (String prefix : this.allowedPrefixes) {
        if (candidate.startsWith(prefix)) {
          add = false;
          continue;
        }
        if (prefix.startsWith(candidate)) {
          // Safe to remove here, iteration stops right after.
          this.allowedPrefixes.remove(prefix);
        }
        break;
      }
      if (add) {
        this.allowedPrefixes.add(candidate);
      }
    }
  }

  /**
   * Walks getCause until it reaches a throwable with no cause. The argument must be non-null.
   */
  public static Throwable rootCause(Throwable throwable) {
    while (throwable.getCause() != null) {
      throwable = throwable.getCause();
    }
    return throwable;
  }

  /**
   * Returns the first frame whose class matches an allowed prefix. It falls back to the top frame
   * and returns null for a missing or empty trace.
   */
  public StackTraceElement findAppElement(Throwable throwable) {
    StackTraceElement[] stackTrace = throwable.getStackTrace();
    if ((stackTrace == null) || (stackTrace.length == 0)) {
      return null;
    }
    for (StackTraceElement element : stackTrace) {
      String className = element.getClassName();
      for (String prefix : this.allowedPrefixes) {
        if (className.startsWith(prefix)) {
          return element;
        }
      }
    }
    return stackTrace[0];
  }

  public static String formatError(Throwable throwable, StackTraceElement stackTraceElement, String message) {
    StringBuilder builder = new StringBuilder();
    builder.append(throwable.getClass().getSimpleName());
    if (stackTraceElement != null) {
      String className = "unknown";
      String[] split = stackTraceElement.getClassName().split("\\.");
      if ((split != null) && (split.length > 0)) {
        className = split[(split.length - 1)];
      }
      builder.append(String.format(" (@%s:%s:%s)", className, stackTraceElement.getMethodName(), stackTraceElement.getLineNumber()));
    }
    if (message != null) {
      builder.append(String.format(" {%s}", message));
    }
    return builder.toString();
  }

  @Override
  public String buildLogMessage(String message, Throwable throwable) {
    Throwable rootCause = rootCause(throwable);
    StackTraceElement stack = findAppElement(rootCause);
    return formatError(rootCause, stack, message);
  }
}

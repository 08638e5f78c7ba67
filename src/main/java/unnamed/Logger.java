package unnamed;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.logging.Level;

/**
 * A named logger in the fluent style: at(level) starts a statement, which is given a cause and a
 * source site and then logged to android.util.Log. The tag is the last segment of the name.
 */
public final class Logger {
  private final String tag;

  private Logger(String name) {
    String last = name.substring(name.lastIndexOf('/') + 1);
    last = last.substring(last.lastIndexOf('.') + 1);
    // android.util.Log refuses tags longer than 23 characters on older releases.
    this.tag = last.length() > 23 ? last.substring(0, 23) : last;
  }

  /** The name is the slash-separated class name of the code that logs. */
  public static Logger getLogger(String name) {
    return new Logger(name);
  }

  public LogBuilder at(Level level) {
    return new Statement(tag, priority(level));
  }

  /** Short name of at(level). */
  public LogBuilder a(Level level) {
    return at(level);
  }

  public LogBuilder atSevere() {
    return at(Level.SEVERE);
  }

  public LogBuilder atWarning() {
    return at(Level.WARNING);
  }

  public LogBuilder atInfo() {
    return at(Level.INFO);
  }

  public LogBuilder atFine() {
    return at(Level.FINE);
  }

  static int priority(Level level) {
    int value = level.intValue();
    if (value >= Level.SEVERE.intValue()) {
      return Log.ERROR;
    } else if (value >= Level.WARNING.intValue()) {
      return Log.WARN;
    } else if (value >= Level.INFO.intValue()) {
      return Log.INFO;
    } else if (value >= Level.FINE.intValue()) {
      return Log.DEBUG;
    }
    return Log.VERBOSE;
  }

  private static final class Statement implements LogBuilder {
    private final String tag;
    private final int priority;
    private Throwable cause;
    private String method = "";

    Statement(String tag, int priority) {
      this.tag = tag;
      this.priority = priority;
    }

    @Override
    public LogBuilder withCause(Throwable cause) {
      this.cause = cause;
      return this;
    }

    @Override
    public LogBuilder withSite(String className, String methodName, int lineNumber, String fileName) {
      this.method = methodName + ":" + lineNumber + " ";
      return this;
    }

    @Override
    public void log(String message, Object... args) {
      String text = method + format(message, args);
      if (cause != null) {
        text = text + '\n' + Log.getStackTraceString(cause);
      }
      Log.println(priority, tag, text);
    }

    private static String format(String message, Object[] args) {
      if (args == null || args.length == 0) {
        return String.valueOf(message);
      }
      try {
        return String.format(Locale.US, message, args);
      } catch (IllegalFormatException e) {
        return message;
      }
    }
  }
}

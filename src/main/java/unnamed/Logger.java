package unnamed;

import java.util.logging.Level;

/**
 * A named logger in the fluent style: at(level) starts a statement, which is given a cause and a
 * source site and then logged through the backend LogBackend has for the name (android.util.Log
 * until AppLogger.install configures one).
 */
public final class Logger {
  private final String name;

  private Logger(String name) {
    this.name = name;
  }

  /** The name is a class name, slash- or dot-separated; the backend gets it dot-separated. */
  public static Logger forName(String className) {
    return new Logger(className.replace('/', '.'));
  }

  public static Logger forClassName(String className) {
    return forName(className);
  }

  public static Logger getLogger(String name) {
    return forName(name);
  }

  public LogBuilder at(Level level) {
    return new LogRecord(LogBackend.forName(name), level);
  }

  /** Other names of at(level). */
  public LogBuilder atLevel(Level level) {
    return at(level);
  }

  public LogBuilder withLevel(Level level) {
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
}

package unnamed;

/** Turns a message and the throwable it is about into one log line. */
public interface LogFormatter {
  String buildLogMessage(String message, Throwable throwable);
}

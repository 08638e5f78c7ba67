package unnamed;

/**
 * Factory that creates log event builders.
 */
public interface LogEventBuilderFactory {
  /**
   * Builders can be built only once, so callers need a new one per event.
   */
  LogEventBuilder newEvent(byte[] bytes);
}

// Stand-in for the logging library's sink of one log record.
package unnamed;

import java.util.logging.Level;

public interface LogHandler {
    void log(Level level, String message, Throwable thrown);
}

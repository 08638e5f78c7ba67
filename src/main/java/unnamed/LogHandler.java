package unnamed;

import java.util.logging.Level;

/** Takes one record's formatted message, with its level and cause (see LogDispatch). */
public interface LogHandler {
    void log(Level level, String message, Throwable thrown);
}

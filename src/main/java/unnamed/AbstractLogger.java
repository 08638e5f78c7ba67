package unnamed;

import java.util.logging.Level;

/**
 * A backend for one logger name: decides which levels it takes and publishes the records that
 * Logger statements of that name produce.
 */
public abstract class AbstractLogger {
    private final String name;

    protected AbstractLogger(String name) {
        this.name = name;
    }

    public abstract boolean isLoggable(Level level);

    public abstract void publish(LogRecord record);

    /** A record that fails to publish (a bad format, a failing handler) is reported on System.err. */
    public void handleException(RuntimeException e, LogRecord record) {
        System.err.println("Failed to log a " + record.getLevel() + " record of \"" + name + "\"");
        e.printStackTrace();
    }

    /** Publishes the record when its level is loggable. */
    final void write(LogRecord record) {
        if (!isLoggable(record.getLevel())) {
            return;
        }
        try {
            publish(record);
        } catch (RuntimeException e) {
            handleException(e, record);
        }
    }
}

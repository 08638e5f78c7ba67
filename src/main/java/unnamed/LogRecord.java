package unnamed;

import java.util.logging.Level;

/**
 * One log statement: started by Logger.at(level), given a cause, a site and the caller, and handed
 * to its backend by log().
 */
public final class LogRecord implements LogBuilder {
    private final AbstractLogger backend;
    private final Level level;
    Throwable cause;
    private CallerLocation site;
    private CallerLocation caller;
    String message;
    Object[] args;

    LogRecord(AbstractLogger backend, Level level) {
        this.backend = backend;
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    /** The caller when it was found, else the site the statement names; null without either. */
    public CallerLocation getSourceInfo() {
        return caller != null && caller.frame != null ? caller : site;
    }

    @Override
    public LogBuilder withCause(Throwable cause) {
        this.cause = cause;
        return this;
    }

    @Override
    public LogBuilder withCaller(CallerLocation caller) {
        this.caller = caller;
        return this;
    }

    @Override
    public LogBuilder withSite(String className, String methodName, int lineNumber, String fileName) {
        site = new CallerLocation(
                new StackTraceElement(className.replace('/', '.'), methodName, fileName, lineNumber));
        return this;
    }

    @Override
    public void log(String message, Object... args) {
        this.message = message;
        this.args = args;
        backend.write(this);
    }
}

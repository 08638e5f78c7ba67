package unnamed;

/** A failure raised while a record is logged. */
public class LogException extends RuntimeException {
    public LogException(String message, Throwable cause) {
        super(message, cause);
    }
}

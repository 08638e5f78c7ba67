// Stand-in for the logging library's failure to log a record.
package unnamed;

public class LogException extends RuntimeException {
    public LogException(String message, Throwable cause) {
        super(message, cause);
    }
}

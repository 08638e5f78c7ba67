package unnamed;

import java.util.Locale;

/** Hands a record to a LogHandler: its message formatted with its arguments, its level and cause. */
final class LogDispatch {
    private LogDispatch() {
    }

    /** A message logged without arguments is taken as it is, not as a format. */
    static void dispatch(LogRecord record, LogHandler handler) {
        Object[] args = record.args;
        String message = args == null || args.length == 0
                ? record.message
                : String.format(Locale.US, record.message, args);
        handler.log(record.getLevel(), message, record.cause);
    }
}

/*
 * Message patterns indexed by position: 1 message, 2 method name, 3 file name, 4 line number.
 */
package unnamed;

public enum LogFormat {
    BRIEF("%1$s"),
    METHOD("%2$s: %1$s"),
    LONG("%2$s: %1$s (at %3$s:%4$d)");

    LogFormat(String pattern) {
        this.pattern = pattern;
    }

    public final String pattern;
}

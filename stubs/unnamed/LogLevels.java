// Stand-in for the logging library's extra level for "should never happen" records, above SEVERE.
package unnamed;

import java.util.logging.Level;

public final class LogLevels {
    public static final Level CUSTOM_WTF_LEVEL = new Level("WTF", 1100) {
    };

    private LogLevels() {
    }
}

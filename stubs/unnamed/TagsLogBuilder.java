// Stand-in for the logging library's builder of one log statement: the call site, then the message,
// written to the Android log when the level is loggable.
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public class TagsLogBuilder {
    private final String tag;
    private final Level level;
    private String site = "";

    TagsLogBuilder(String tag, Level level) {
        this.tag = tag;
        this.level = level;
    }

    public TagsLogBuilder withLogSite(String className, String method, int line, String file) {
        site = file + ":" + line + " ";
        return this;
    }

    public void log(String message) {
        int priority = level.intValue() >= Level.SEVERE.intValue() ? Log.ERROR
                : level.intValue() >= Level.WARNING.intValue() ? Log.WARN
                : level.intValue() >= Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
        if (priority >= Log.WARN || Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, site + message);
        }
    }

    public void log(String format, Object... args) {
        log(String.format(format, args));
    }
}

// Stand-in for the logging library's per-class logger: statements are built per level and written
// to the Android log, tagged with the simple class name.
package unnamed;

import java.util.logging.Level;

public final class Logger2 {
    private final String tag;

    private Logger2(String className) {
        String name = className.substring(className.lastIndexOf('/') + 1);
        tag = name.length() > 23 ? name.substring(0, 23) : name;
    }

    /** className is the class' path with slashes, e.g. "com/example/Foo". */
    public static Logger2 forClassName(String className) {
        return new Logger2(className);
    }

    public static Logger2 forName(String className) {
        return new Logger2(className);
    }

    public TagsLogBuilder atLevel(Level level) {
        return new TagsLogBuilder(tag, level);
    }
}

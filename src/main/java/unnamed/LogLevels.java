package unnamed;

import java.util.logging.Level;

/** The level for "should never happen" records: AppLogger's, which TaggedLogger recognizes. */
public final class LogLevels {
    public static final Level CUSTOM_WTF_LEVEL = AppLogger.CUSTOM_WTF_LEVEL;
    public static final Level WTF = CUSTOM_WTF_LEVEL;

    private LogLevels() {
    }
}

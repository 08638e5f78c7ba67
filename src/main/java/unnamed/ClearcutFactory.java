package unnamed;

import android.content.Context;

/**
 * Factory that creates clearcut loggers.
 */
public abstract class ClearcutFactory {
  /** Creates a clearcut logger for a log source. */
  public abstract LogEventBuilderFactory newLogger(Context context, String logSourceName);

  /** Creates a clearcut logger for a log source and account name. */
  public LogEventBuilderFactory newLogger(Context context,
                                          String logSourceName,
                                          String defaultAccountName) {

    // This skips the two-argument newLogger and builds a ClearcutLogger directly; the byte only
    // selects that constructor.
    return new ClearcutLogger(context, logSourceName, defaultAccountName, (byte) 0);
  }
}

/*
 * Installs a logger configuration, then checks through Robolectric's captured log which calls
 * reach logcat and with what tag, level and message. Debug logging is off, so the debug call
 * writes nothing. Info-as-warning is on, so the info call is written at WARN, but its message
 * keeps the I/ prefix, the calling method's name and the caller's file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {

  @Test
  public void installedConfigSetsTagLevelsAndCallerSite() {
    AppLogger.install(new LoggerConfig() {
      @Override public boolean isInfoLoggingEnabled() { return true; }
      @Override public boolean isVerboseLoggingEnabled() { return false; }
      @Override public boolean isDebugLoggingEnabled() { return false; }
      @Override public boolean isExceptionForWTFLogEnabled() { return false; }
      @Override public boolean isLogInfoAsWarningEnabled() { return true; }
      @Override public String getDefaultLogTag() { return "Wifi"; }
      @Override public LogFormat getLogFormat() { return LogFormat.LONG; }
    });
    AppLogger.debug("setup.SetupFlow", "hidden %d", 1);
    AppLogger.info("setup.SetupFlow", "step %d", 2);
    AppLogger.error(null, "failed");

    List<ShadowLog.LogItem> logs = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      // Only lines whose tag starts with the default tag are kept, so log output from other code
      // under Robolectric cannot shift the indices below.
      if (item.tag.startsWith("Wifi")) {
        logs.add(item);
      }
    }
    // There are two lines, not three, because the debug call was dropped.
    assertEquals(2, logs.size());
    // A dotted tag comes out as the default tag joined by a bar to its last segment, as SetupFlow
    // shows here.
    assertEquals("Wifi|SetupFlow", logs.get(0).tag);
    assertEquals(Log.WARN, logs.get(0).type);
    assertTrue(logs.get(0).msg, logs.get(0).msg.startsWith(
        "I/ installedConfigSetsTagLevelsAndCallerSite: step 2 (at AppLoggerTest.java:"));
    // A null tag gives the default tag alone.
    assertEquals("Wifi", logs.get(1).tag);
    assertEquals(Log.ERROR, logs.get(1).type);
  }
}

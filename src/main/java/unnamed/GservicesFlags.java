/*
 * A FlagSource backed by in-memory maps of string, int, long and boolean flags. Each getter
 * returns the stored value when the key is present; otherwise it returns the caller's default,
 * first logging at WTF level if no Context has been set. One shared instance sits in the static
 * instance field, and callers such as AuthServiceQueue create it when it is still null. The long
 * map has no getter, so callers read longFlags directly.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class GservicesFlags implements FlagSource {
   public static final Logger TAG;
   private static final long longTimeoutMillis;
   private static final long shortTimeoutMillis;
   /**
    * One second in milliseconds (1000), which AuthServiceQueue uses as its default retry delay.
    */
   public static final long oneSecondMillis;
   /**
    * Shared instance; it stays null until a caller creates it.
    */
   public static GservicesFlags instance;
   private static final int primaryMode;
   private static final int secondaryMode;
   private final Map<String, String> stringFlags;
   private final Map<String, Integer> intFlags;
   /**
    * Public because AuthServiceQueue reads it directly with containsKey and get.
    */
   public final Map<String, Long> longFlags;
   private final Map<String, Boolean> boolFlags;
   /**
    * While this is null, a lookup whose key is missing logs at WTF level; a lookup whose key is
    * present never checks it.
    */
   public Context context;
   public SharedPreferences preferences;

   static {
      TAG = Logger.forClassName("com/google/android/libraries/home/flags/GservicesWrapper");
      longTimeoutMillis = TimeUnit.SECONDS.toMillis(30L);
      shortTimeoutMillis = TimeUnit.SECONDS.toMillis(20L);
      oneSecondMillis = TimeUnit.SECONDS.toMillis(1L);
      instance = null;
      primaryMode = AlignmentConstants.PRIMARY_MODE;
      secondaryMode = AlignmentConstants.SECONDARY_MODE;
   }

   public GservicesFlags() {
      this.stringFlags = new HashMap<>();
      this.intFlags = new HashMap<>();
      this.longFlags = new HashMap<>();
      this.boolFlags = new HashMap<>();
   }

   @Override
   public final int getInt(String key, int defaultValue) {
      if (this.intFlags.containsKey(key)) {
         return this.intFlags.get(key).intValue();
      } else {
         if (this.context == null) {
            ((LogBuilder)TAG.atLevel(LogLevels.CUSTOM_WTF_LEVEL)).withLogSite("com/google/android/libraries/home/flags/GservicesWrapper", "get", 346, "GservicesWrapper.java")
            .log("Missing context in GservicesWrapper.");
         }

         // The default is returned whether or not the log fired.
         return defaultValue;
      }
   }

   @Override
   public final boolean getBoolean(String key, boolean defaultValue) {
      if (this.boolFlags.containsKey(key)) {
         return this.boolFlags.get(key).booleanValue();
      } else {
         if (this.context == null) {
            ((LogBuilder)TAG.atLevel(LogLevels.CUSTOM_WTF_LEVEL)).withLogSite("com/google/android/libraries/home/flags/GservicesWrapper", "get", 360, "GservicesWrapper.java")
            .log("Missing context in GservicesWrapper.");
         }

         return defaultValue;
      }
   }

   @Override
   public final String getString(String key, String defaultValue) {
      if (this.stringFlags.containsKey(key)) {
         // Returns the stored value as it is, even if null was stored under the key.
         return this.stringFlags.get(key);
      } else {
         if (this.context == null) {
            ((LogBuilder)TAG.atLevel(LogLevels.CUSTOM_WTF_LEVEL)).withLogSite("com/google/android/libraries/home/flags/GservicesWrapper", "get", 374, "GservicesWrapper.java")
            .log("Missing context in GservicesWrapper.");
         }

         return defaultValue;
      }
   }

   /**
    * Host of the foyer service, read from ConfigFlags with a fixed fallback host.
    */
   public static String getFoyerUrl() {
      return ConfigFlags.flags.getString("foyer_url", "googlehomefoyer-pa.googleapis.com");
   }
}

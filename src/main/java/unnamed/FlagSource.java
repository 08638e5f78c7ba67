/*
 * Typed flag lookups by key, each with a fallback default.
 */
package unnamed;

public interface FlagSource {
   int getInt(String key, int defaultValue);

   String getString(String key, String defaultValue);

   boolean getBoolean(String key, boolean defaultValue);
}

/*
 * Flag source with no stored values: every getter returns the default it is given, whatever the
 * key.
 */
package unnamed;

public final class DefaultFlags implements FlagSource {

   @Override
   public final int getInt(String key, int defValue) {
      return defValue;
   }

   @Override
   public final boolean getBoolean(String key, boolean defValue) {
      return defValue;
   }

   @Override
   public final String getString(String key, String defValue) {
      return defValue;
   }
}

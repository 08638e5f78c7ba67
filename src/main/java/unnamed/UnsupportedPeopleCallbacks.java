/*
 * Callbacks whose onBundles and the static unsupported method both throw NoSuchMethodError; every
 * other hook keeps the base behaviour.
 */
package unnamed;

import android.os.Bundle;

public final class UnsupportedPeopleCallbacks extends PeopleCallbacksStub {
  public static void unsupported() {
    throw new NoSuchMethodError();
  }

  @Override
  public final void onBundles(int statusCode, Bundle statusBundle, Bundle data) {
    throw new NoSuchMethodError();
  }
}

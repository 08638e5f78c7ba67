/*
 * Binder interface to the people service. Each method sends a request together with a callbacks
 * object the service can call back through. Some methods also return an immediate value, either a
 * Bundle or an Avatar handle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public abstract interface PeopleService extends IInterface {
  abstract Bundle getBundle(PeopleCallbacks callbacks, boolean forceSave, String callingPackage, String resolveForAccountName, int syncExtrasType);
  abstract Avatar getAvatar(PeopleCallbacks callbacks, String photoId, String photoSize, int maxWidth);
  abstract Avatar getAvatarWithSize(PeopleCallbacks callbacks, String photoId, String photoSize, int maxWidth, int maxHeight);
  abstract void updateSettings(PeopleCallbacks callbacks, boolean syncOn, boolean switchesOn, String accountName, String callingAppApplicationId, int version);
}

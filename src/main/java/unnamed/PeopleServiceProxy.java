/*
 * Client-side proxy for IPeopleService. Each method writes the interface token and its arguments
 * into a parcel and sends it under a fixed transaction code. Non-void calls then read the reply
 * and recycle it, and argument order must match what the service reads.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class PeopleServiceProxy extends BinderProxy implements PeopleService {

  PeopleServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.people.internal.IPeopleService");
  }

  @Override
  public final void updateSettings(PeopleCallbacks callbacks, boolean wifiOnly, boolean syncEnabled, String accountName, String apiKey, int androidId) {
    // The callbacks are written as an interface so the service can call back into this process.
    Parcel data = obtainAndWriteInterfaceToken();
    ParcelCodec.writeInterface(data, callbacks);
    ParcelCodec.writeBoolean(data, wifiOnly);
    ParcelCodec.writeBoolean(data, syncEnabled);
    data.writeString(accountName);
    data.writeString(apiKey);
    data.writeInt(androidId);
    // Transaction 305 expects no return value.
    transactAndReadExceptionReturnVoid(305, data);
  }

  @Override
  public final Bundle getBundle(PeopleCallbacks callbacks, boolean forceSave, String callingPackage, String resolveForAccountName, int syncExtrasType) {
    Parcel data = obtainAndWriteInterfaceToken();
    ParcelCodec.writeInterface(data, callbacks);
    ParcelCodec.writeBoolean(data, forceSave);
    data.writeString(callingPackage);
    data.writeString(resolveForAccountName);
    data.writeInt(syncExtrasType);
    // Transaction 11 returns a Bundle, which is read before the reply parcel is recycled, because
    // reading after recycle would see a reused parcel.
    Parcel reply = transactAndReadException(11, data);
    Bundle bundle = ParcelCodec.readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return bundle;
  }

  @Override
  public final Avatar getAvatarWithSize(PeopleCallbacks callbacks, String photoId, String photoSize, int maxWidth, int maxHeight)
  {
    Parcel data = obtainAndWriteInterfaceToken();
    ParcelCodec.writeInterface(data, callbacks);
    data.writeString(photoId);
    data.writeString(photoSize);
    data.writeInt(maxWidth);
    data.writeInt(maxHeight);
    // Transaction 505 differs from 506 only in also sending maxHeight.
    Parcel reply = transactAndReadException(505, data);
    // The reply holds a binder, which AvatarStubFactory turns into an Avatar.
    Avatar avatar = AvatarStubFactory.asInterface(reply.readStrongBinder());
    reply.recycle();
    return avatar;
  }

  @Override
  public final Avatar getAvatar(PeopleCallbacks callbacks, String photoId, String photoSize, int maxWidth)
  {
    Parcel data = obtainAndWriteInterfaceToken();
    ParcelCodec.writeInterface(data, callbacks);
    data.writeString(photoId);
    data.writeString(photoSize);
    data.writeInt(maxWidth);
    Parcel reply = transactAndReadException(506, data);
    Avatar avatar = AvatarStubFactory.asInterface(reply.readStrongBinder());
    reply.recycle();
    return avatar;
  }

}

/*
 * Binder stub for the IPeopleCallbacks interface. dispatchTransaction reads each transaction
 * code's arguments from the parcel and calls the matching hook. All hooks are empty here except
 * onUnexpected, which throws, and subclasses override only the hooks they expect, such as
 * onDataHolder or onFileDescriptor. Only codes 1, 2 and 5 pass their decoded values on; the other
 * codes read their arguments and discard them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.datalayer.Autocompletion;
import com.google.android.gms.people.datalayer.DataLayerCallbackInfo;
import com.google.android.gms.people.datalayer.LookupByIdResult;
import com.google.android.gms.people.datalayer.LookupResult;
import com.google.android.gms.people.datalayer.SpamSettingsResult;
import com.google.android.gms.people.internal.MatrixCursorParcelable;
import com.google.android.gms.people.internal.SyncStatus;
import com.google.android.gms.people.protomodel.BackedUpContactsPerDeviceEntity;
import com.google.android.gms.people.protomodel.PersonEntity;

public class PeopleCallbacksStub extends BinderStub implements PeopleCallbacks {
  public PeopleCallbacksStub() {
    // This descriptor names the interface the stub answers for, and it must match the one the
    // sending side writes.
    super("com.google.android.gms.people.internal.IPeopleCallbacks");
  }

  @Override
  protected boolean dispatchTransaction(int transactionCode, Parcel in, Parcel out, int flags) {
    // Each case reads values in the exact order the sender wrote them; dropping a read, even of a
    // discarded value, would shift every later read.
    switch (transactionCode) {
      case 1:
        onBundles(in.readInt(), ParcelCodec.readParcelable(in, Bundle.CREATOR), ParcelCodec.readParcelable(in, Bundle.CREATOR));
        return true;
      case 2:
        onDataHolder(in.readInt(), ParcelCodec.readParcelable(in, Bundle.CREATOR), ParcelCodec.readParcelable(in, DataHolder.CREATOR));
        return true;
      // Code 3 carries a file descriptor like code 5 but routes to onUnexpected, which throws a
      // RuntimeException unless a subclass overrides it.
      case 3:
        in.readInt();
        ParcelCodec.readParcelable(in, Bundle.CREATOR);
        ParcelCodec.readParcelable(in, ParcelFileDescriptor.CREATOR);
        onUnexpected();
        return true;
      case 4:
        in.readInt();
        ParcelCodec.readParcelable(in, Bundle.CREATOR);
        // Code 4 consumes a whole typed array of holders before calling onDataHolders.
        in.createTypedArray(DataHolder.CREATOR);
        onDataHolders();
        return true;
      // Code 5 passes the status code, status bundle, descriptor and a data bundle, in that order,
      // to onFileDescriptor.
      case 5:
        onFileDescriptor(in.readInt(), ParcelCodec.readParcelable(in, Bundle.CREATOR), ParcelCodec.readParcelable(in, ParcelFileDescriptor.CREATOR),
            ParcelCodec.readParcelable(in, Bundle.CREATOR));
        return true;
      case 6:
        in.readInt();
        ParcelCodec.readParcelable(in, BackedUpContactsPerDeviceEntity.CREATOR);
        onBackedUpContacts();
        return true;
      case 7:
        in.readInt();
        ParcelCodec.readParcelable(in, PersonEntity.CREATOR);
        onPerson();
        return true;
      // Code 8 carries only a status int.
      case 8:
        in.readInt();
        onDone();
        return true;
      case 9:
        in.readInt();
        in.createTypedArrayList(Autocompletion.CREATOR);
        ParcelCodec.readParcelable(in, DataLayerCallbackInfo.CREATOR);
        onAutocompletions();
        return true;
      case 10:
        in.readInt();
        in.createTypedArrayList(LookupResult.CREATOR);
        ParcelCodec.readParcelable(in, DataLayerCallbackInfo.CREATOR);
        onLookupResults();
        return true;
      // Code 11 reads a boolean through ParcelCodec and drops it.
      case 11:
        in.readInt();
        ParcelCodec.readBoolean(in);
        onAcknowledged();
        return true;
      case 12:
        in.readInt();
        ParcelCodec.readParcelable(in, SyncStatus.CREATOR);
        onSyncStatus();
        return true;
      case 13:
        in.readInt();
        ParcelCodec.readParcelable(in, LookupByIdResult.CREATOR);
        ParcelCodec.readParcelable(in, DataLayerCallbackInfo.CREATOR);
        onLookupById();
        return true;
      case 14:
        in.readInt();
        ParcelCodec.readParcelable(in, SpamSettingsResult.CREATOR);
        onSpamSettings();
        return true;
      case 15:
        in.readInt();
        in.readString();
        onString();
        return true;
      case 16:
        in.readInt();
        ParcelCodec.readParcelable(in, MatrixCursorParcelable.CREATOR);
        onMatrixCursor();
        return true;
      case 17:
        in.readInt();
        in.createTypedArrayList(LookupByIdResult.CREATOR);
        onLookupByIdList();
        return true;
    }
    // Any other code returns false, reporting the transaction as not handled here.
    return false;
  }

  /**
   * The byte argument is ignored; subclasses call this form with 0 and still get the descriptor
   * set by the no-arg constructor.
   */
  public PeopleCallbacksStub(byte marker) {
    this();
  }

  @Override
  public void onBundles(int statusCode, Bundle statusBundle, Bundle data)
  {
  }

  @Override
  public void onDataHolder(int statusCode, Bundle statusBundle, DataHolder holder)
  {
  }

  @Override
  public void onDataHolders()
  {
  }

  @Override
  public void onUnexpected()
  {
    throw new RuntimeException("Shouldn't be called");
  }

  @Override
  public void onFileDescriptor(int statusCode, Bundle statusBundle, ParcelFileDescriptor descriptor, Bundle data)
  {
  }

  @Override
  public void onBackedUpContacts()
  {
  }

  @Override
  public void onPerson()
  {
  }

  @Override
  public void onDone()
  {
  }

  @Override
  public void onAutocompletions()
  {
  }

  @Override
  public void onLookupResults()
  {
  }

  @Override
  public void onLookupById()
  {
  }

  @Override
  public void onAcknowledged()
  {
  }

  @Override
  public void onSyncStatus()
  {
  }

  @Override
  public void onSpamSettings()
  {
  }

  @Override
  public void onString()
  {
  }

  @Override
  public void onMatrixCursor()
  {
  }

  @Override
  public void onLookupByIdList()
  {
  }
}

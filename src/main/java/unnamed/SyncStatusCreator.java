/*
 * Rebuilds a SyncStatus from a tagged-field parcel. Field 2 fills the state int, field 3 fills the
 * string and any other id is skipped, while missing fields leave 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.internal.SyncStatus;

public final class SyncStatusCreator implements Parcelable.Creator<SyncStatus> {
  @Override
  public final SyncStatus[] newArray(int size) {
    return new SyncStatus[size];
  }

  @Override
  public final SyncStatus createFromParcel(Parcel in) {
    // Reading stops at the object's end position, so fields of a following object are left alone.
    int end = ParcelUtil.validateHeader(in);
    int state = 0;
    String value = null;
    while (in.dataPosition() < end) {
      int header = ParcelUtil.readHeader(in);
      switch (ParcelUtil.getFieldId(header)) {
        case 2:
          state = ParcelUtil.readInt(in, header);
          break;
        case 3:
          value = ParcelUtil.readString(in, header);
          break;
        default:
          ParcelUtil.skipField(in, header);
        }
    }
    ParcelUtil.ensureAtEnd(in, end);
    return new SyncStatus(state, value);
  }
}

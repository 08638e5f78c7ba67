/*
 * Rebuilds an AvatarReference from a parcel in a tagged-field layout. Each field starts with a
 * header whose id picks the local it fills, and fields may arrive in any order. Any field not
 * present keeps its default of 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.model.AvatarReference;

public final class AvatarReferenceCreator implements Parcelable.Creator<AvatarReference> {
  @Override
  public final AvatarReference[] newArray(int size) {
    return new AvatarReference[size];
  }

  @Override
  public final AvatarReference createFromParcel(Parcel in) {
    // The returned position marks where this object's fields stop, and the loop reads headers only
    // while the parcel is before it.
    int end = ParcelUtil.validateHeader(in);
    int versionCode = 0;
    String accountName = null;
    String avatarId = null;
    String photoId = null;
    String photoType = null;
    String eTag = null;
    Long lastUpdated = null;
    Long expires = null;
    while (in.dataPosition() < end) {
      int header = ParcelUtil.readHeader(in);
      switch (ParcelUtil.getFieldId(header)) {
        case 2:
          accountName = ParcelUtil.readString(in, header);
          break;
        case 1:
          versionCode = ParcelUtil.readInt(in, header);
          break;
        case 3:
          avatarId = ParcelUtil.readString(in, header);
          break;
        case 4:
          photoId = ParcelUtil.readString(in, header);
          break;
        case 5:
          photoType = ParcelUtil.readString(in, header);
          break;
        case 6:
          eTag = ParcelUtil.readString(in, header);
          break;
        case 7:
          lastUpdated = ParcelUtil.readLongObject(in, header);
          break;
        case 8:
          expires = ParcelUtil.readLongObject(in, header);
          break;
        // Unknown ids are skipped rather than rejected, so a parcel with extra fields still
        // decodes.
        default:
          ParcelUtil.skipField(in, header);
        }
    }
    ParcelUtil.ensureAtEnd(in, end);
    return new AvatarReference(versionCode, accountName, avatarId, photoId, photoType, eTag, lastUpdated, expires);
  }
}

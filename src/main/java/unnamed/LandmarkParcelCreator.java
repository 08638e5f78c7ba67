/*
 * Rebuilds a LandmarkParcel from a Parcel of tagged fields, reading until the end position from
 * the object header and skipping unknown field ids, so missing fields stay 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

public final class LandmarkParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LandmarkParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        float x = 0.0f;
        float y = 0.0f;
        int versionCode = 0;
        int type = 0;
        // A repeated id overwrites the earlier value, so the last copy wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 2:
                    x = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 3:
                    y = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 4:
                    type = ParcelFieldReader.readInt(parcel, header);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 4 in order: versionCode, x, y, type. A parcel with none
        // of these fields gives a landmark with all four set to 0.
        return new LandmarkParcel(versionCode, x, y, type);
    }
}

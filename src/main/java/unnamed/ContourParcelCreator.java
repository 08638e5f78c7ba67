/*
 * Rebuilds a ContourParcel from a Parcel written as tagged fields: the object header gives the end
 * position, each field header carries an id that selects the reader, and unknown ids are skipped
 * so extra fields don't break decoding.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.ContourParcel;

public final class ContourParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ContourParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        PointF[] points = null;
        // These stay null and 0 when fields 2 and 3 are absent; if a field id repeats, the last
        // copy wins.
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                case 2:
                    points = ParcelFieldReader.createTypedArray(parcel, header, PointF.CREATOR);
                    break;
                case 3:
                    type = ParcelFieldReader.readInt(parcel, header);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new ContourParcel(points, type);
    }
}

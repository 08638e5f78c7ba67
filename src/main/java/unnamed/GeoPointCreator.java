/*
 * Rebuilds a Barcode.GeoPoint from a parcel by reading latitude at id 2 and longitude at id 3 as
 * doubles, skipping other ids until the end offset from validateObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public final class GeoPointCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.GeoPoint[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // A missing coordinate stays 0.0, so an empty object decodes to the point at latitude 0,
        // longitude 0.
        double lat = 0.0D, lng = 0.0D;

        while (parcel.dataPosition() < objectHeader) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 2:
                    lat = SafeParcelReader.readDouble(parcel, position);
                    break;
                case 3:
                    lng = SafeParcelReader.readDouble(parcel, position);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, objectHeader);
        return new Barcode.GeoPoint(lat, lng);
    }
}

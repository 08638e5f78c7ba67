/*
 * Rebuilds a BarcodeDetectorOptions from a parcel by reading tagged fields until the end offset
 * returned by validateObjectHeader. Only field 2 is kept, as the supported-formats int, and every
 * other field id goes to skipUnknownField.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;

public final class BarcodeDetectorOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new BarcodeDetectorOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 when field 2 is absent from the parcel, and a repeated field 2 keeps its last
        // value.
        int supportedFormats = 0;

        while (parcel.dataPosition() < objectHeader) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 2:
                    supportedFormats = SafeParcelReader.readInt(parcel, position);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, objectHeader);
        return new BarcodeDetectorOptions(supportedFormats);
    }
}

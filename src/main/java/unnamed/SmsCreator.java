/*
 * Rebuilds a Barcode.Sms from a parcel, reading the message at id 2 and the phone number at id 3.
 * Other ids are skipped until the end offset from validateObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public final class SmsCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.Sms[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Both stay null when their field is absent; a repeated id keeps its last value.
        String message = null, phoneNumber = null;

        while (parcel.dataPosition() < objectHeader) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 2:
                    message = SafeParcelReader.createString(parcel, position);
                    break;
                case 3:
                    phoneNumber = SafeParcelReader.createString(parcel, position);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, objectHeader);
        return new Barcode.Sms(message, phoneNumber);
    }
}

/*
 * Rebuilds a Barcode.WiFi from a parcel, reading the SSID at id 2, the password at id 3 and the
 * int encryption type at id 4. Other ids are skipped until the end offset from
 * validateObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public final class WiFiCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.WiFi[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String ssid = null, password = null;
        // Missing fields leave null strings and encryption type 0; the three values reach the
        // constructor in id order.
        int encryptionType = 0;

        while (parcel.dataPosition() < objectHeader) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 2:
                    ssid = SafeParcelReader.createString(parcel, position);
                    break;
                case 3:
                    password = SafeParcelReader.createString(parcel, position);
                    break;
                case 4:
                    encryptionType = SafeParcelReader.readInt(parcel, position);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, objectHeader);
        return new Barcode.WiFi(ssid, password, encryptionType);
    }
}

/*
 * Rebuilds a Barcode.Phone from a parcel, reading an int type at id 2 and the number string at id
 * 3. Other ids are skipped until the end offset from validateObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public final class PhoneCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.Phone[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int header = SafeParcelReader.validateObjectHeader(in);
        String number = null;
        // Without field 2 the type is 0; without field 3 the number is null.
        int type = 0;
        while (in.dataPosition() < header) {
            int position = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(position)) {
                case 2:
                    type = SafeParcelReader.readInt(in, position);
                    continue;
                case 3:
                    number = SafeParcelReader.createString(in, position);
                    continue;
            }

            SafeParcelReader.skipUnknownField(in, position);
        }
        SafeParcelReader.ensureAtEnd(in, header);
        return new Barcode.Phone(type, number);
    }
}

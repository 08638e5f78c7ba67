/*
 * Rebuilds a Barcode.Email from a parcel, reading an int type at id 2 and the address, subject and
 * body strings at ids 3, 4 and 5. Other ids are skipped until the end offset from
 * validateObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public final class EmailCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.Email[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = SafeParcelReader.validateObjectHeader(in);

        String address = null;
        String subject = null, body = null;
        // Type stays 0 and the strings stay null when their fields are absent.
        int type = 0;

        while (in.dataPosition() < validate) {
            int position = SafeParcelReader.readHeader(in);
            // Matched ids continue the loop, so only unmatched ones reach skipUnknownField below.
            switch (SafeParcelReader.getFieldId(position)) {
                case 2:
                    type = SafeParcelReader.readInt(in, position);
                    continue;
                case 3:
                    address = SafeParcelReader.createString(in, position);
                    continue;
                case 4:
                    subject = SafeParcelReader.createString(in, position);
                    continue;
                case 5:
                    body = SafeParcelReader.createString(in, position);
                    continue;
            }

            SafeParcelReader.skipUnknownField(in, position);
        }
        SafeParcelReader.ensureAtEnd(in, validate);
        return new Barcode.Email(type, address, subject, body);
    }
}

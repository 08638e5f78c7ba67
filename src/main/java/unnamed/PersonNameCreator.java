/*
 * Rebuilds a Barcode.PersonName from a parcel in which all seven fields are strings. Ids 2 to 8
 * hold the formatted name, pronunciation, prefix, first, middle and last name, and suffix. Other
 * ids are skipped until the end offset from validateObjectHeader, and the values go to the
 * constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public final class PersonNameCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.PersonName[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = SafeParcelReader.validateObjectHeader(in);

        // Each part stays null when its id is missing, so a parcel with only id 5 yields a name
        // with just first set.
        String formattedName = null;
        String pronunciation = null;
        String prefix = null;
        String first = null;
        String middle = null;
        String last = null;
        String suffix = null;
        while (in.dataPosition() < validate) {
            int position = SafeParcelReader.readHeader(in);
            // Known ids continue the loop and so bypass skipUnknownField, which only unmatched ids
            // reach.
            switch (SafeParcelReader.getFieldId(position)) {
                case 2:
                    formattedName = SafeParcelReader.createString(in, position);
                    continue;
                case 3:
                    pronunciation = SafeParcelReader.createString(in, position);
                    continue;
                case 4:
                    prefix = SafeParcelReader.createString(in, position);
                    continue;
                case 5:
                    first = SafeParcelReader.createString(in, position);
                    continue;
                case 6:
                    middle = SafeParcelReader.createString(in, position);
                    continue;
                case 7:
                    last = SafeParcelReader.createString(in, position);
                    continue;
                case 8:
                    suffix = SafeParcelReader.createString(in, position);
                    continue;
            }

            SafeParcelReader.skipUnknownField(in, position);
        }
        SafeParcelReader.ensureAtEnd(in, validate);
        return new Barcode.PersonName(formattedName, pronunciation, prefix, first, middle, last, suffix);
    }
}

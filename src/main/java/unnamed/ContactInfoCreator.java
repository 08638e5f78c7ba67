/*
 * Rebuilds a Barcode.ContactInfo from a parcel. Id 2 is a nested PersonName and ids 3 and 4 are
 * the title and company strings. Ids 5, 6 and 8 are typed arrays of phones, emails and addresses
 * built through their CREATORs, and id 7 is a string array of URLs. Other ids are skipped until
 * the end offset from validateObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public final class ContactInfoCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.ContactInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = SafeParcelReader.validateObjectHeader(in);

        // Absent fields stay null, so a parcel without phones passes null to the constructor
        // rather than an empty array.
        Barcode.PersonName name = null;
        String title = null, company = null;
        Barcode.Phone[] phones = null;
        Barcode.Email[] emails = null;
        String[] urls = null;
        Barcode.Address[] addresses = null;

        while (in.dataPosition() < validate) {
            int position = SafeParcelReader.readHeader(in);
            // Known ids use continue so that only unmatched ids fall through to skipUnknownField
            // after the switch.
            switch (SafeParcelReader.getFieldId(position)) {
                case 2:
                    name = SafeParcelReader.createParcelable(in, position, Barcode.PersonName.CREATOR);
                    continue;
                case 3:
                    title = SafeParcelReader.createString(in, position);
                    continue;
                case 4:
                    company = SafeParcelReader.createString(in, position);
                    continue;
                case 5:
                    phones = SafeParcelReader.createTypedArray(in, position, Barcode.Phone.CREATOR);
                    continue;
                case 6:
                    emails = SafeParcelReader.createTypedArray(in, position, Barcode.Email.CREATOR);
                    continue;
                case 7:
                    urls = SafeParcelReader.createStringArray(in, position);
                    continue;
                case 8:
                    addresses = SafeParcelReader.createTypedArray(in, position, Barcode.Address.CREATOR);
                    continue;
            }

            SafeParcelReader.skipUnknownField(in, position);
        }
        SafeParcelReader.ensureAtEnd(in, validate);
        return new Barcode.ContactInfo(name, title, company, phones, emails, urls, addresses);
    }
}

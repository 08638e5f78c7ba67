/*
 * Rebuilds a Barcode.DriverLicense from a parcel in which every field is a string. Ids 2 through
 * 15 map in order to document type, first, middle and last name, gender, city, street, state, zip,
 * issuing country, id number, issue date, expiration date and birth date. The loop reads one field
 * header per pass until the end offset from validateObjectHeader and skips ids outside that range.
 * The fourteen values are then passed to the constructor in the same id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public final class DriverLicenseCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.DriverLicense[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = SafeParcelReader.validateObjectHeader(in);

        // All fourteen start as null, which is what a field left out of the parcel yields; if an
        // id appears twice, the later string replaces the earlier one.
        String documentType = null, firstName = null, middleName = null, lastName = null, gender = null,
                addressCity = null, addressStreet = null, addressState = null, addressZip = null, issuingCountry = null,
                idNumber = null, issueDate = null, expirationDate = null, birthDate = null;

        while (in.dataPosition() < validate) {
            int position = SafeParcelReader.readHeader(in);
            // Each matched case ends with continue, so control reaches the skipUnknownField call
            // after the switch only when the id has no case, for example id 1 or 16.
            switch (SafeParcelReader.getFieldId(position)) {
                case 2:
                    documentType = SafeParcelReader.createString(in, position);
                    continue;
                case 3:
                    firstName = SafeParcelReader.createString(in, position);
                    continue;
                case 4:
                    middleName = SafeParcelReader.createString(in, position);
                    continue;
                case 5:
                    lastName = SafeParcelReader.createString(in, position);
                    continue;
                case 6:
                    gender = SafeParcelReader.createString(in, position);
                    continue;
                case 7:
                    addressCity = SafeParcelReader.createString(in, position);
                    continue;
                case 8:
                    addressStreet = SafeParcelReader.createString(in, position);
                    continue;
                case 9:
                    addressState = SafeParcelReader.createString(in, position);
                    continue;
                case 10:
                    addressZip = SafeParcelReader.createString(in, position);
                    continue;
                case 11:
                    issuingCountry = SafeParcelReader.createString(in, position);
                    continue;
                case 12:
                    idNumber = SafeParcelReader.createString(in, position);
                    continue;
                case 13:
                    issueDate = SafeParcelReader.createString(in, position);
                    continue;
                case 14:
                    expirationDate = SafeParcelReader.createString(in, position);
                    continue;
                case 15:
                    birthDate = SafeParcelReader.createString(in, position);
                    continue;
            }

            SafeParcelReader.skipUnknownField(in, position);
        }
        SafeParcelReader.ensureAtEnd(in, validate);
        return new Barcode.DriverLicense(documentType, firstName, middleName, lastName, gender, addressCity, addressStreet, addressState, addressZip, issuingCountry, idNumber, issueDate, expirationDate, birthDate);
    }
}

/*
 * Rebuilds a Barcode.CalendarEvent from a parcel, reading five strings (ids 2 to 6) and two nested
 * Barcode.CalendarDateTime values (ids 7 and 8) decoded through that type's CREATOR. Unknown ids
 * are skipped, and reading ends at the offset given by validateObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public final class CalendarEventCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.CalendarEvent[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = SafeParcelReader.validateObjectHeader(in);

        // Any field not present stays null, including start and end.
        String summary = null, description = null, location = null, organizer = null, status = null;
        Barcode.CalendarDateTime start = null;
        Barcode.CalendarDateTime end = null;
        while (in.dataPosition() < validate) {
            int position = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(position)) {
                case 2:
                    summary = SafeParcelReader.createString(in, position);
                    // Each known case uses continue, so only ids without a case reach the
                    // skipUnknownField call after the switch.
                    continue;
                case 3:
                    description = SafeParcelReader.createString(in, position);
                    continue;
                case 4:
                    location = SafeParcelReader.createString(in, position);
                    continue;
                case 5:
                    organizer = SafeParcelReader.createString(in, position);
                    continue;
                case 6:
                    status = SafeParcelReader.createString(in, position);
                    continue;
                case 7:
                    // Start is field 7 and end is field 8; swapping the ids would swap the event's
                    // start and end.
                    start = SafeParcelReader.createParcelable(in, position, Barcode.CalendarDateTime.CREATOR);
                    continue;
                case 8:
                    end = SafeParcelReader.createParcelable(in, position, Barcode.CalendarDateTime.CREATOR);
                    continue;
            }

            SafeParcelReader.skipUnknownField(in, position);
        }
        SafeParcelReader.ensureAtEnd(in, validate);
        return new Barcode.CalendarEvent(summary, description, location, organizer, status, start, end);
    }
}

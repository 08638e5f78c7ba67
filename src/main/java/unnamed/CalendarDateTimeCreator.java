/*
 * Rebuilds a Barcode.CalendarDateTime from a parcel. Each loop pass reads one field header and
 * maps ids 2 through 9 to year, month, day, hours, minutes, seconds, the UTC flag and the event
 * string; any other id is skipped. Reading stops at the end offset from validateObjectHeader, and
 * ensureAtEnd gets that same offset before the object is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public final class CalendarDateTimeCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.CalendarDateTime[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = SafeParcelReader.validateObjectHeader(in);

        // Fields missing from the parcel keep these defaults, so an empty object yields all-zero
        // parts, isUtc false and a null event; a repeated id keeps its last value.
        String event = null;
        int year = 0;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        boolean isUtc = false;
        // The bound is an absolute end position in the parcel, compared against dataPosition after
        // each field is consumed.
        while (in.dataPosition() < validate) {
            int position = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(position)) {
                case 2:
                    year = SafeParcelReader.readInt(in, position);
                    break;
                case 3:
                    month = SafeParcelReader.readInt(in, position);
                    break;
                case 4:
                    day = SafeParcelReader.readInt(in, position);
                    break;
                case 5:
                    hours = SafeParcelReader.readInt(in, position);
                    break;
                case 6:
                    minutes = SafeParcelReader.readInt(in, position);
                    break;
                case 7:
                    seconds = SafeParcelReader.readInt(in, position);
                    break;
                case 8:
                    isUtc = SafeParcelReader.readBoolean(in, position);
                    break;
                case 9:
                    event = SafeParcelReader.createString(in, position);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, position);
            }
        }
        SafeParcelReader.ensureAtEnd(in, validate);
        return new Barcode.CalendarDateTime(year, month, day, hours, minutes, seconds, isUtc, event);
    }
}

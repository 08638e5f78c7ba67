/*
 * Rebuilds a Barcode.UrlBookmark from a parcel, reading the title at id 2 and the URL at id 3.
 * Other ids are skipped until the end offset from validateObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public final class UrlBookmarkCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Barcode.UrlBookmark[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Url is declared first, but the wire order is title then url, and the constructor also
        // takes title first.
        String url = null, title = null;
        while (parcel.dataPosition() < objectHeader) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 2:
                    title = SafeParcelReader.createString(parcel, position);
                    break;
                case 3:
                    url = SafeParcelReader.createString(parcel, position);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, objectHeader);
        return new Barcode.UrlBookmark(title, url);
    }
}

// Stand-in for the audio modem SDK's parcel reader of Encoding (Play services audiomodem, not
// served): reads the type (2) and the DSSS (3) or DTMF (4) encoding.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.audiomodem.DsssEncoding;
import com.google.android.gms.audiomodem.DtmfEncoding;
import com.google.android.gms.audiomodem.Encoding;

public final class EncodingCreator implements Parcelable.Creator<Encoding> {
    @Override
    public Encoding createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        DtmfEncoding dtmf = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    dtmf = SafeParcelReader.createParcelable(parcel, header, DtmfEncoding.CREATOR);
                    break;
                default:
                    // The DSSS encoding (3) carries nothing this stand-in reads back.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Encoding(type, type == 0 ? new DsssEncoding() : null, dtmf);
    }

    @Override
    public Encoding[] newArray(int size) {
        return new Encoding[size];
    }
}

// Stand-in for the audio modem SDK's parcel reader of TokenReceiver.Params (Play services
// audiomodem, not served): reads the version (1) and the encodings (2).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.audiomodem.Encoding;
import com.google.android.gms.audiomodem.TokenReceiver$Params;

public final class TokenReceiverParamsCreator implements Parcelable.Creator<TokenReceiver$Params> {
    @Override
    public TokenReceiver$Params createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        Encoding[] encodings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    encodings = SafeParcelReader.createTypedArray(parcel, header, Encoding.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenReceiver$Params(version, encodings);
    }

    @Override
    public TokenReceiver$Params[] newArray(int size) {
        return new TokenReceiver$Params[size];
    }
}

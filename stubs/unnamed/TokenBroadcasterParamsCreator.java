// Stand-in for the audio modem SDK's parcel reader of TokenBroadcaster.Params (Play services
// audiomodem, not served): reads the fields TokenBroadcaster$Params.writeToParcel writes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.audiomodem.Encoding;
import com.google.android.gms.audiomodem.TokenBroadcaster$Params;

public final class TokenBroadcasterParamsCreator implements Parcelable.Creator<TokenBroadcaster$Params> {
    @Override
    public TokenBroadcaster$Params createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        byte[] payload = null;
        int payloadType = 0;
        Encoding[] encodings = null;
        int flags = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    payload = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    payloadType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    encodings = SafeParcelReader.createTypedArray(parcel, header, Encoding.CREATOR);
                    break;
                case 5:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenBroadcaster$Params(version, payload, payloadType, encodings, flags);
    }

    @Override
    public TokenBroadcaster$Params[] newArray(int size) {
        return new TokenBroadcaster$Params[size];
    }
}

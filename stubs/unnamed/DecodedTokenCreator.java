// Stand-in for the audio modem SDK's parcel reader of DecodedToken (Play services audiomodem, not
// served): reads the token bytes (2) and the confidence (3).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.audiomodem.DecodedToken;

public final class DecodedTokenCreator implements Parcelable.Creator<DecodedToken> {
    @Override
    public DecodedToken createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] data = null;
        int confidence = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    confidence = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DecodedToken(data, confidence);
    }

    @Override
    public DecodedToken[] newArray(int size) {
        return new DecodedToken[size];
    }
}

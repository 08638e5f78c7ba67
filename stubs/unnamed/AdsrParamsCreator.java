// Stand-in for the audio modem SDK's parcel reader of AdsrParams (Play services audiomodem, not
// served): reads the fields AdsrParams.writeToParcel writes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.audiomodem.AdsrParams;

public final class AdsrParamsCreator implements Parcelable.Creator<AdsrParams> {
    @Override
    public AdsrParams createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long[] times = new long[4];
        float sustainLevel = 0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 2 && id <= 5) {
                times[id - 2] = SafeParcelReader.readLong(parcel, header);
            } else if (id == 6) {
                sustainLevel = SafeParcelReader.readFloat(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdsrParams(times[0], times[1], times[2], times[3], sustainLevel);
    }

    @Override
    public AdsrParams[] newArray(int size) {
        return new AdsrParams[size];
    }
}

// Stand-in for the audio modem SDK's parcel reader of DtmfEncoding (Play services audiomodem, not
// served): reads the fields DtmfEncoding.writeToParcel writes, ids 2 to 10.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.audiomodem.AdsrParams;
import com.google.android.gms.audiomodem.DtmfEncoding;

/**
 * Reads fields 2 to 10 of a safe-parcel object up to its end and skips unknown ids, then builds
 * the DtmfEncoding; a field that is absent stays 0, false or null.
 */
public final class DtmfEncodingCreator implements Parcelable.Creator<DtmfEncoding> {
    @Override
    public DtmfEncoding createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int[] ints = new int[9];
        boolean hasErrorCorrection = false;
        float sampleRate = 0f;
        AdsrParams envelope = null;
        float[] frequencies = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            switch (id) {
                case 2:
                case 5:
                case 6:
                case 7:
                case 8:
                    ints[id] = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    hasErrorCorrection = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    sampleRate = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    envelope = SafeParcelReader.createParcelable(parcel, header, AdsrParams.CREATOR);
                    break;
                case 10:
                    frequencies = SafeParcelReader.createFloatArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DtmfEncoding(ints[2], hasErrorCorrection, sampleRate, ints[5], ints[6], ints[7],
                ints[8], envelope, frequencies);
    }

    @Override
    public DtmfEncoding[] newArray(int size) {
        return new DtmfEncoding[size];
    }
}

// Stand-in for the sign-in SDK's parcel reader of RecordConsentByConsentResultResponse (Play
// services signin, not served): reads the values (1) and message (2).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;

import java.util.List;

public final class RecordConsentByConsentResultResponseCreator
        implements Parcelable.Creator<RecordConsentByConsentResultResponse> {
    @Override
    public RecordConsentByConsentResultResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List<String> values = null;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    values = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 2:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecordConsentByConsentResultResponse(values, message);
    }

    @Override
    public RecordConsentByConsentResultResponse[] newArray(int size) {
        return new RecordConsentByConsentResultResponse[size];
    }
}

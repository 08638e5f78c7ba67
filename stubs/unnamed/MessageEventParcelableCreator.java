// Stand-in for the Wearable data layer's parcel reader of MessageEventParcelable
// (play-services-wearable, not served): reads the fields writeToParcel writes, ids 2 to 5.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.MessageEventParcelable;

public final class MessageEventParcelableCreator implements Parcelable.Creator<MessageEventParcelable> {
    @Override
    public MessageEventParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int requestId = 0;
        String path = null;
        byte[] data = null;
        String sourceNodeId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    requestId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    path = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    sourceNodeId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MessageEventParcelable(requestId, path, data, sourceNodeId);
    }

    @Override
    public MessageEventParcelable[] newArray(int size) {
        return new MessageEventParcelable[size];
    }
}

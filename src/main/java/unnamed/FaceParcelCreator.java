/*
 * Rebuilds a FaceParcel from a Parcel of tagged fields: the object header gives the end position,
 * each field header's id picks a reader, and unknown ids are skipped. Fields absent from the
 * parcel keep the defaults set before the loop, and all values then go to the constructor in one
 * call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.ContourParcel;
import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

public final class FaceParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FaceParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        int versionCode = 0;
        int id = 0;
        float centerX = 0.0f;
        float centerY = 0.0f;
        float width = 0.0f;
        float height = 0.0f;
        // The three Euler angles default to Float.MAX_VALUE and confidence to -1 rather than 0, so
        // a face written without them differs from one with a real zero angle or score.
        float eulerY = Float.MAX_VALUE;
        float eulerZ = Float.MAX_VALUE;
        float leftEyeOpenProbability = 0.0f;
        LandmarkParcel[] landmarks = null;
        float rightEyeOpenProbability = 0.0f;
        float smileProbability = 0.0f;
        float eulerX = Float.MAX_VALUE;
        ContourParcel[] contours = null;
        float confidence = -1.0f;
        // A repeated field id overwrites the earlier value, so the last copy wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 2:
                    id = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 3:
                    centerX = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 4:
                    centerY = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 5:
                    width = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 6:
                    height = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 7:
                    eulerY = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 8:
                    eulerZ = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 9:
                    // Landmarks and contours are typed arrays decoded by their own creators, and
                    // they stay null when their fields are absent.
                    landmarks = ParcelFieldReader.createTypedArray(parcel, header, LandmarkParcel.CREATOR);
                    break;
                case 10:
                    leftEyeOpenProbability = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 11:
                    rightEyeOpenProbability = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 12:
                    smileProbability = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 13:
                    contours = ParcelFieldReader.createTypedArray(parcel, header, ContourParcel.CREATOR);
                    break;
                case 14:
                    eulerX = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 15:
                    confidence = ParcelFieldReader.readFloat(parcel, header);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field ids: eulerX, field 14, comes right after
        // eulerZ, field 8, and landmarks, field 9, follows it. A new field must be placed by the
        // constructor's signature, not by its id.
        return new FaceParcel(versionCode, id, centerX, centerY, width, height, eulerY, eulerZ, eulerX, landmarks, leftEyeOpenProbability, rightEyeOpenProbability, smileProbability, contours, confidence);
    }
}

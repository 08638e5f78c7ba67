// Stand-in for Play services' SafeParcelWriter/SafeParcelReader under the name the audio modem
// parcels in this tree import; each method hands on to SafeParcelHelper or SafeParcelReader.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        return SafeParcelHelper.checkNotNull(value, message);
    }

    public static int beginHeader(Parcel parcel) {
        return SafeParcelHelper.beginObjectHeader(parcel);
    }

    public static void endHeader(Parcel parcel, int start) {
        SafeParcelHelper.finishObjectHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelHelper.writeInt(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelHelper.writeBoolean(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelHelper.writeLong(parcel, id, value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        SafeParcelHelper.writeFloat(parcel, id, value);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean nullable) {
        SafeParcelHelper.writeByteArray(parcel, id, value, nullable);
    }

    public static void writeFloatArray(Parcel parcel, int id, float[] value, boolean nullable) {
        SafeParcelHelper.writeFloatArray(parcel, id, value, nullable);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean nullable) {
        SafeParcelHelper.writeParcelable(parcel, id, value, flags, nullable);
    }

    public static int validateHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    public static int getFieldId(int header) {
        return SafeParcelReader.getFieldId(header);
    }

    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static Long readLongObject(Parcel parcel, int header) {
        return SafeParcelReader.readLongObject(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }
}

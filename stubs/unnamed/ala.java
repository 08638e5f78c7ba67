// Stand-in for Play services' SafeParcelWriter and Preconditions under the obfuscated name the
// SDK's parcels in this tree import; each method hands on to SafeParcelHelper.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ala {
    private ala() {
    }

    public static <T> T a(T value) {
        return SafeParcelHelper.checkNotNull(value);
    }

    public static Object c(Object value) {
        return SafeParcelHelper.checkNotNull(value);
    }

    public static Object c(Object value, Object message) {
        return SafeParcelHelper.checkNotNull(value, message);
    }

    public static int c(Parcel parcel) {
        return SafeParcelHelper.beginObjectHeader(parcel);
    }

    public static void w(Parcel parcel, int start) {
        SafeParcelHelper.finishObjectHeader(parcel, start);
    }

    public static void d(Parcel parcel, int id, int value) {
        SafeParcelHelper.writeInt(parcel, id, value);
    }

    public static void a(Parcel parcel, int id, boolean value) {
        SafeParcelHelper.writeBoolean(parcel, id, value);
    }

    public static void a(Parcel parcel, int id, long value) {
        SafeParcelHelper.writeLong(parcel, id, value);
    }

    public static void a(Parcel parcel, int id, String value, boolean nullable) {
        SafeParcelHelper.writeString(parcel, id, value, nullable);
    }

    public static void a(Parcel parcel, int id, byte[] value, boolean nullable) {
        SafeParcelHelper.writeByteArray(parcel, id, value, nullable);
    }

    public static void a(Parcel parcel, int id, IBinder value, boolean nullable) {
        SafeParcelHelper.writeIBinder(parcel, id, value, nullable);
    }

    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean nullable) {
        SafeParcelHelper.writeParcelable(parcel, id, value, flags, nullable);
    }

    public static <T extends Parcelable> void a(Parcel parcel, int id, T[] values, int flags, boolean nullable) {
        SafeParcelHelper.writeTypedArray(parcel, id, values, flags, nullable);
    }

    public static <T extends Parcelable> void b(Parcel parcel, int id, List<T> values, boolean nullable) {
        SafeParcelHelper.writeTypedList(parcel, id, values, nullable);
    }
}

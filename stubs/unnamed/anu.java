// Stand-in for Play services' SafeParcelWriter under the second obfuscated name the SDK's parcels
// in this tree import; each method hands on to SafeParcelHelper.
package unnamed;

import android.os.Parcel;

import java.util.List;

public final class anu {
    private anu() {
    }

    public static int a(Parcel parcel) {
        return SafeParcelHelper.beginObjectHeader(parcel);
    }

    public static void a(Parcel parcel, int start) {
        SafeParcelHelper.finishObjectHeader(parcel, start);
    }

    public static void b(Parcel parcel, int id, int value) {
        SafeParcelHelper.writeInt(parcel, id, value);
    }

    public static void a(Parcel parcel, int id, String value, boolean nullable) {
        SafeParcelHelper.writeString(parcel, id, value, nullable);
    }

    public static void a(Parcel parcel, int id, byte[] value, boolean nullable) {
        SafeParcelHelper.writeByteArray(parcel, id, value, nullable);
    }

    public static void a(Parcel parcel, int id, List<String> values) {
        SafeParcelHelper.writeStringList(parcel, id, values, false);
    }
}

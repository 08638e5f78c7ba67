// Stand-in for Play services' SafeParcelWriter (play-services-basement): writes a parcel as an
// object header followed by fields, each tagged with its id and size, as SafeParcelReader reads
// them back. ParcelUtil is the same writer under another of the SDK's names.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelHelper {
    /** Id of the object header that opens every safe parcel ("OE"). */
    public static final int OBJECT_HEADER = 20293;

    private SafeParcelHelper() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Opens a field whose size is known only after it is written; returns its start. */
    private static int beginVariable(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginObjectHeader(Parcel parcel) {
        return beginVariable(parcel, OBJECT_HEADER);
    }

    /** Closes a field or object opened at start by writing its size in front of it. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    /** A null value is written as an empty field when nullable, else left out. */
    private static boolean writeNull(Parcel parcel, int id, Object value, boolean nullable) {
        if (value == null && nullable) {
            writeHeader(parcel, id, 0);
        }
        return value == null;
    }

    public static void writeString(Parcel parcel, int id, String value, boolean nullable) {
        if (writeNull(parcel, id, value, nullable)) {
            return;
        }
        int start = beginVariable(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean nullable) {
        if (writeNull(parcel, id, value, nullable)) {
            return;
        }
        int start = beginVariable(parcel, id);
        parcel.writeByteArray(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeFloatArray(Parcel parcel, int id, float[] value, boolean nullable) {
        if (writeNull(parcel, id, value, nullable)) {
            return;
        }
        int start = beginVariable(parcel, id);
        parcel.writeFloatArray(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean nullable) {
        if (writeNull(parcel, id, value, nullable)) {
            return;
        }
        int start = beginVariable(parcel, id);
        parcel.writeStringList(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean nullable) {
        if (writeNull(parcel, id, value, nullable)) {
            return;
        }
        int start = beginVariable(parcel, id);
        parcel.writeStrongBinder(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean nullable) {
        if (writeNull(parcel, id, value, nullable)) {
            return;
        }
        int start = beginVariable(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags, boolean nullable) {
        if (writeNull(parcel, id, values, nullable)) {
            return;
        }
        int start = beginVariable(parcel, id);
        parcel.writeInt(values.length);
        for (T value : values) {
            writeTypedItem(parcel, value, flags);
        }
        finishObjectHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> values, boolean nullable) {
        if (writeNull(parcel, id, values, nullable)) {
            return;
        }
        int start = beginVariable(parcel, id);
        parcel.writeInt(values.size());
        for (T value : values) {
            writeTypedItem(parcel, value, 0);
        }
        finishObjectHeader(parcel, start);
    }

    /** An item is 0 when null, else its size (never 0) and its fields, as Parcel.createTypedArray reads. */
    private static void writeTypedItem(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}

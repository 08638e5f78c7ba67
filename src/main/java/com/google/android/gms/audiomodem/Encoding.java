package com.google.android.gms.audiomodem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbln;

import java.util.Arrays;

import unnamed.Equality;
import unnamed.EncodingCreator;
import unnamed.ParcelUtil;

/**
 * Specifies an AudioModem encoding. An Encoding is used to construct the actual encoding.
 */
public class Encoding extends zzbln {

    /**
     * Creator for the Parcelable interface.
     */
    public static final Parcelable.Creator<Encoding> CREATOR = new EncodingCreator();

    private final DsssEncoding b;
    private final DtmfEncoding c;
    /** Encoding type: 0 uses the DSSS encoding, 1 the DTMF encoding. */
    private final int a;

    public Encoding(int type, DsssEncoding dsssEncoding, DtmfEncoding dtmfEncoding) {
        this.a = type;
        this.b = dsssEncoding;
        this.c = dtmfEncoding;
    }

    /**
     * Creates an encoding of type 1 from the given DTMF encoding.
     */
    public Encoding(DtmfEncoding dtmfEncoding) {
        // Type 1 selects the DTMF encoding; the DSSS slot stays null.
        this(1, null, dtmfEncoding);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelUtil.beginHeader(out);
        // The type and both encodings are always written, the unused one as null.
        ParcelUtil.writeInt(out, 2, a);
        ParcelUtil.writeParcelable(out, 3, b, flags, false);
        ParcelUtil.writeParcelable(out, 4, c, flags, false);
        ParcelUtil.endHeader(out, header);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(new Object[]{a});
        // Only the encoding named by the type adds to the hash; type 0 needs a non-null DSSS
        // encoding here or hashCode throws.
        if (a == 0) {
            result += b.hashCode();
        }
        if (a == 1) {
            result += c.hashCode();
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Encoding)) {
            return false;
        }

        Encoding that = (Encoding) other;
        // Only the encoding that matches the type is compared; for types 2 and 3 equal types are
        // enough.
        return a == that.a
                && (a != 0
                || Equality.equal(b, that.b))
                && (a != 1
                || Equality.equal(c, that.c));
    }

    /**
     * @return true if {@code type} is a valid Encoding type, false otherwise
     */
    public static boolean a(int type) {
        // Types 0 to 3 are valid, but the constructors and hashCode only pick an encoding for
        // types 0 and 1.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
                return true;
            default:
                return false;
        }
    }

    /**
     * @return true if {@code type} is one of the DTMF types (1 or 3), false otherwise.
     */
    public static boolean b(int type) {
        return type == 1
                || type == 3;
    }

    /**
     * Returns the error control scheme used by an Encoding of a given type.
     *
     * @return 2 for types 2 and 3, 0 otherwise
     */
    public static int c(int type) {
        switch (type) {
            case 2:
            case 3:
                return 2;
            default:
                return 0;
        }
    }
}

package com.google.android.gms.audiomodem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbln;
import com.google.common.base.Objects;

import java.util.Arrays;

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

    private final DsssEncoding dsssEncoding;
    private final DtmfEncoding dtmfEncoding;
    /** Encoding type: 0 uses the DSSS encoding, 1 the DTMF encoding. */
    private final int type;

    public Encoding(int type, DsssEncoding dsssEncoding, DtmfEncoding dtmfEncoding) {
        this.type = type;
        this.dsssEncoding = dsssEncoding;
        this.dtmfEncoding = dtmfEncoding;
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
        ParcelUtil.writeInt(out, 2, type);
        ParcelUtil.writeParcelable(out, 3, dsssEncoding, flags, false);
        ParcelUtil.writeParcelable(out, 4, dtmfEncoding, flags, false);
        ParcelUtil.endHeader(out, header);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(new Object[]{type});
        // Only the encoding named by the type adds to the hash; type 0 needs a non-null DSSS
        // encoding here or hashCode throws.
        if (type == 0) {
            result += dsssEncoding.hashCode();
        }
        if (type == 1) {
            result += dtmfEncoding.hashCode();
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
        return type == that.type
                && (type != 0
                || Objects.equal(dsssEncoding, that.dsssEncoding))
                && (type != 1
                || Objects.equal(dtmfEncoding, that.dtmfEncoding));
    }

    /**
     * @return true if {@code type} is a valid error control scheme, false otherwise
     */
    public static boolean isValidErrorControlScheme(int type) {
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
     * @return true if the error control scheme {@code type} corrects errors (1 or 3), false otherwise.
     */
    public static boolean hasErrorCorrection(int type) {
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

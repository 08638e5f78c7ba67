package com.google.android.gms.audiomodem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbln;
import com.google.common.base.Objects;

import java.util.Arrays;

import unnamed.AdsrParamsBuilder;
import unnamed.DtmfEncodingCreator;
import unnamed.ParcelUtil;

/**
 * Specifies parameters for an AudioModem DTMF encoding.
 */
public class DtmfEncoding extends zzbln {
    /**
     * Default frequencies.
     */
    public static final float[] a = new float[]{
            740, 830.622f, 932.342f, 1108.75f, 1244.53f, 1480, 1661.24f, 1864.68f, 2217.49f,
            2489.05f};


    /**
     * Default envelope.
     */
    public static final AdsrParams b = new AdsrParamsBuilder().build();

    /**
     * Creator for the Parcelable interface.
     */
    public static final Parcelable.Creator<DtmfEncoding> CREATOR = new DtmfEncodingCreator();

    private final int c;

    private final boolean d;

    private final float e;

    private final int f;

    private final int g;

    private final int h;

    private final int i;

    /**
     * The envelope of the tones; the default envelope is used when null.
     */
    private final AdsrParams j;

    /**
     * Frequencies used to encode/decode symbols; the default frequencies are used when null.
     */
    private final float[] k;

    public DtmfEncoding(int tokenLength, boolean hasErrorCorrection, float sampleRate,
                        int decimationFactor, int windowMillis,
                        int frequenciesPerSymbol, int errorControlScheme, AdsrParams envelope,
                        float[] frequencies) {
        this.c = tokenLength;
        this.d = hasErrorCorrection;
        this.e = sampleRate;
        this.f = decimationFactor;
        this.g = windowMillis;
        this.h = frequenciesPerSymbol;
        this.i = errorControlScheme;
        this.j = envelope;
        this.k = frequencies;
    }

    /**
     * @return the envelope of the tones, or the default envelope if none was given
     */
    private final AdsrParams a() {
        // Falls back to the shared default envelope, so the parcel and equals never see a null
        // envelope.
        return j != null ? j : b;
    }

    /**
     * @return the frequencies, or the default frequencies if none were given
     */
    private final float[] b() {
        // Falls back to the ten default frequencies, so the parcel and equals never see a null
        // array.
        return k != null ? k : a;
    }

    /**
     * Writes field values to the parcel.
     *
     * @param parcel the destination parcel
     * @param flags  the writing flags
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelUtil.beginHeader(parcel);
        ParcelUtil.writeInt(parcel, 2, c);
        ParcelUtil.writeBoolean(parcel, 3, d);
        ParcelUtil.writeFloat(parcel, 4, e);
        ParcelUtil.writeInt(parcel, 5, f);
        ParcelUtil.writeInt(parcel, 6, g);
        ParcelUtil.writeInt(parcel, 7, h);
        ParcelUtil.writeInt(parcel, 8, i);
        // Written through a() and b(), so a null envelope or frequency array is sent as the
        // defaults rather than as null.
        ParcelUtil.writeParcelable(parcel, 9, a(), flags, false);
        ParcelUtil.writeFloatArray(parcel, 10, b(), false);
        ParcelUtil.endHeader(parcel, headerPosition);
    }

    /**
     * Computes a hash code for storage based on field values.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{c, d, e,
                f, g, h, i, a(),
                Arrays.hashCode(b())});
    }

    /**
     * Indicates whether this instance is equal to another object based on field values.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DtmfEncoding)) {
            return false;
        }

        DtmfEncoding that = (DtmfEncoding) other;
        // Envelope and frequencies are compared after defaults are applied, so a null field equals
        // an explicitly passed default.
        return c == that.c
                && d == that.d
                && e == that.e
                && f == that.f
                && g == that.g
                && h == that.h
                && i == that.i
                && Objects.equal(a(), that.a())
                && Arrays.equals(b(), that.b());
    }
}

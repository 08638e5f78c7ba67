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
    public static final float[] DEFAULT_FREQUENCIES = new float[]{
            740, 830.622f, 932.342f, 1108.75f, 1244.53f, 1480, 1661.24f, 1864.68f, 2217.49f,
            2489.05f};


    /**
     * Default envelope.
     */
    public static final AdsrParams DEFAULT_ENVELOPE = new AdsrParamsBuilder().build();

    /**
     * Creator for the Parcelable interface.
     */
    public static final Parcelable.Creator<DtmfEncoding> CREATOR = new DtmfEncodingCreator();

    private final int tokenLength;

    private final boolean hasErrorCorrection;

    private final float sampleRate;

    private final int decimationFactor;

    private final int windowMillis;

    private final int frequenciesPerSymbol;

    private final int errorControlScheme;

    /**
     * The envelope of the tones; the default envelope is used when null.
     */
    private final AdsrParams envelope;

    /**
     * Frequencies used to encode/decode symbols; the default frequencies are used when null.
     */
    private final float[] frequencies;

    public DtmfEncoding(int tokenLength, boolean hasErrorCorrection, float sampleRate,
                        int decimationFactor, int windowMillis,
                        int frequenciesPerSymbol, int errorControlScheme, AdsrParams envelope,
                        float[] frequencies) {
        this.tokenLength = tokenLength;
        this.hasErrorCorrection = hasErrorCorrection;
        this.sampleRate = sampleRate;
        this.decimationFactor = decimationFactor;
        this.windowMillis = windowMillis;
        this.frequenciesPerSymbol = frequenciesPerSymbol;
        this.errorControlScheme = errorControlScheme;
        this.envelope = envelope;
        this.frequencies = frequencies;
    }

    /**
     * @return the envelope of the tones, or the default envelope if none was given
     */
    private final AdsrParams getEnvelope() {
        // Falls back to the shared default envelope, so the parcel and equals never see a null
        // envelope.
        return envelope != null ? envelope : DEFAULT_ENVELOPE;
    }

    /**
     * @return the frequencies, or the default frequencies if none were given
     */
    private final float[] getFrequencies() {
        // Falls back to the ten default frequencies, so the parcel and equals never see a null
        // array.
        return frequencies != null ? frequencies : DEFAULT_FREQUENCIES;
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
        ParcelUtil.writeInt(parcel, 2, tokenLength);
        ParcelUtil.writeBoolean(parcel, 3, hasErrorCorrection);
        ParcelUtil.writeFloat(parcel, 4, sampleRate);
        ParcelUtil.writeInt(parcel, 5, decimationFactor);
        ParcelUtil.writeInt(parcel, 6, windowMillis);
        ParcelUtil.writeInt(parcel, 7, frequenciesPerSymbol);
        ParcelUtil.writeInt(parcel, 8, errorControlScheme);
        // Written through getEnvelope() and getFrequencies(), so a null envelope or frequency array
        // is sent as the defaults rather than as null.
        ParcelUtil.writeParcelable(parcel, 9, getEnvelope(), flags, false);
        ParcelUtil.writeFloatArray(parcel, 10, getFrequencies(), false);
        ParcelUtil.endHeader(parcel, headerPosition);
    }

    /**
     * Computes a hash code for storage based on field values.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{tokenLength, hasErrorCorrection, sampleRate,
                decimationFactor, windowMillis, frequenciesPerSymbol, errorControlScheme, getEnvelope(),
                Arrays.hashCode(getFrequencies())});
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
        return tokenLength == that.tokenLength
                && hasErrorCorrection == that.hasErrorCorrection
                && sampleRate == that.sampleRate
                && decimationFactor == that.decimationFactor
                && windowMillis == that.windowMillis
                && frequenciesPerSymbol == that.frequenciesPerSymbol
                && errorControlScheme == that.errorControlScheme
                && Objects.equal(getEnvelope(), that.getEnvelope())
                && Arrays.equals(getFrequencies(), that.getFrequencies());
    }
}

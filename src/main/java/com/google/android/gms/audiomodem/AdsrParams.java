package com.google.android.gms.audiomodem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbln;

import java.util.Arrays;

import unnamed.AdsrParamsCreator;
import unnamed.ParcelUtil;

/**
 * Specifies the Attack/Decay/Sustain/Release envelope to be used on a tone.
 */
public class AdsrParams extends zzbln {

    /**
     * Creator for the Parcelable interface.
     */
    public static final Parcelable.Creator<AdsrParams> CREATOR = new AdsrParamsCreator();

    /**
     * Attack time.
     */
    private final long a;

    /**
     * Decay time.
     */
    private final long b;

    /**
     * Sustain time.
     */
    private final long c;

    /**
     * Release time.
     */
    private final long d;

    /**
     * Sustain level.
     */
    private final float e;

    /**
     * Constructs an {@code AdsrParams} instance based on given parameters.
     *
     * @param attackTime    attack time
     * @param decayTime     decay time
     * @param sustainTime   sustain time
     * @param releaseTime   release time
     * @param sustainLevel  sustain level
     */
    public AdsrParams(long attackTime, long decayTime, long sustainTime, long releaseTime,
                      float sustainLevel) {
        this.a = attackTime;
        this.b = decayTime;
        this.c = sustainTime;
        this.d = releaseTime;
        this.e = sustainLevel;
    }

    /**
     * Returns the total duration of the envelope.
     *
     * @return the sum of attack, decay, sustain and release times.
     */
    public final long a() {
        // Example: 10 + 20 + 30 + 40 gives 100. The sum is plain long arithmetic and wraps if the
        // parts are near Long.MAX_VALUE.
        return a + b + c + d;
    }

    /**
     * Writes envelope field values to the parcel.
     *
     * @param parcel the destination parcel
     * @param flags  the writing flags; not used here.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelUtil.beginHeader(parcel);
        // Each value goes under its own field id, 2 to 6; changing an id or a written type changes
        // the parcel layout.
        ParcelUtil.writeLong(parcel, 2, a);
        ParcelUtil.writeLong(parcel, 3, b);
        ParcelUtil.writeLong(parcel, 4, c);
        ParcelUtil.writeLong(parcel, 5, d);
        ParcelUtil.writeFloat(parcel, 6, e);
        ParcelUtil.endHeader(parcel, headerPosition);
    }

    /**
     * Computes this instance's hash code for storage based on field values.
     */
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal envelopes hash alike.
        return Arrays.hashCode(new Object[]{
                a, b, c, d, e});
    }

    /**
     * Indicates whether this instance is equal to another object based on field values.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdsrParams)) {
            return false;
        }
        AdsrParams that = (AdsrParams) other;
        // The sustain level is compared with float ==, so 0.0f and -0.0f count as equal.
        return a == that.a
                && b == that.b
                && c == that.c
                && d == that.d
                && e == that.e;
    }
}

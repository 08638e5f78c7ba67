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
    private final long attackTime;

    /**
     * Decay time.
     */
    private final long decayTime;

    /**
     * Sustain time.
     */
    private final long sustainTime;

    /**
     * Release time.
     */
    private final long releaseTime;

    /**
     * Sustain level.
     */
    private final float sustainLevel;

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
        this.attackTime = attackTime;
        this.decayTime = decayTime;
        this.sustainTime = sustainTime;
        this.releaseTime = releaseTime;
        this.sustainLevel = sustainLevel;
    }

    /**
     * Returns the total duration of the envelope.
     *
     * @return the sum of attack, decay, sustain and release times.
     */
    public final long getDuration() {
        // Example: 10 + 20 + 30 + 40 gives 100. The sum is plain long arithmetic and wraps if the
        // parts are near Long.MAX_VALUE.
        return attackTime + decayTime + sustainTime + releaseTime;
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
        ParcelUtil.writeLong(parcel, 2, attackTime);
        ParcelUtil.writeLong(parcel, 3, decayTime);
        ParcelUtil.writeLong(parcel, 4, sustainTime);
        ParcelUtil.writeLong(parcel, 5, releaseTime);
        ParcelUtil.writeFloat(parcel, 6, sustainLevel);
        ParcelUtil.endHeader(parcel, headerPosition);
    }

    /**
     * Computes this instance's hash code for storage based on field values.
     */
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal envelopes hash alike.
        return Arrays.hashCode(new Object[]{
                attackTime, decayTime, sustainTime, releaseTime, sustainLevel});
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
        return attackTime == that.attackTime
                && decayTime == that.decayTime
                && sustainTime == that.sustainTime
                && releaseTime == that.releaseTime
                && sustainLevel == that.sustainLevel;
    }
}

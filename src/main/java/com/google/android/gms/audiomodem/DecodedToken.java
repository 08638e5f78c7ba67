package com.google.android.gms.audiomodem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbln;

import unnamed.DecodedTokenCreator;
import unnamed.ParcelUtil;

/**
 * A token received via an AudioModem encoding.
 */
public class DecodedToken extends zzbln {
  /**
   * Creator for the Parcelable interface.
   */
  public static final Parcelable.Creator<DecodedToken> CREATOR = new DecodedTokenCreator();

  /**
   * Payload of the token (the decoded data).
   */
  public final byte[] data;

  /**
   * Set from the confidence constructor argument and written to the parcel under field id 3.
   */
  private final int confidence;

  public DecodedToken(byte[] data, int confidence) {
    this.data = data;
    this.confidence = confidence;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int header = ParcelUtil.beginHeader(out);
    // The payload goes under field id 2 and the confidence under field id 3.
    ParcelUtil.writeByteArray(out, 2, data, false);
    ParcelUtil.writeInt(out, 3, confidence);
    ParcelUtil.endHeader(out, header);
  }
}

/*
 * Holds the parcelable parameters for a broadcast: a payload, its type, an Encoding array, a
 * version and flags. writeToParcel writes them as tagged SafeParcelable fields 1 to 5 inside one
 * object header. Reading back is left to the TokenBroadcasterParamsCreator held in CREATOR, which
 * has to use the same field ids.
 */
package com.google.android.gms.audiomodem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.SafeParcelHelper;
import unnamed.TokenBroadcasterParamsCreator;

/**
 * Container for tokens broadcasting parameters.
 */
public class TokenBroadcaster$Params implements SafeParcelable {

  public final byte[] payload;
  public final int payloadType;
  public final Encoding[] encodings;

  public final int version;
  public final int flags;

  public TokenBroadcaster$Params(byte[] payload, int payloadType, Encoding[] encodings) {
    // The three-argument form fills in version 2 and flags -1.
    this(2, payload, payloadType, encodings, -1);
  }

  public TokenBroadcaster$Params(int version, byte[] payload, int payloadType, Encoding[] encodings, int flags) {
    this.version = version;
    this.payload = payload;
    this.payloadType = payloadType;
    this.encodings = encodings;
    this.flags = flags;
  }


  @Override
  public void writeToParcel(Parcel parcel, int parcelableFlags) {
    // beginObjectHeader returns a position that finishObjectHeader needs in order to close the
    // object after every field has been written.
    int header = SafeParcelHelper.beginObjectHeader(parcel);
    SafeParcelHelper.writeInt(parcel, 1, this.version);
    SafeParcelHelper.writeByteArray(parcel, 2, this.payload, false);
    SafeParcelHelper.writeInt(parcel, 3, this.payloadType);
    SafeParcelHelper.writeTypedArray(parcel, 4, this.encodings, parcelableFlags, false);
    SafeParcelHelper.writeInt(parcel, 5, this.flags);
    SafeParcelHelper.finishObjectHeader(parcel, header);
  }

  @Override
  public int describeContents() {
    // Zero means no special objects such as file descriptors are marked in the parcel.
    return 0;
  }

  public static final Parcelable.Creator<TokenBroadcaster$Params> CREATOR = new TokenBroadcasterParamsCreator();
}

/*
 * A parcelable holder for a version and an Encoding array. writeToParcel writes them as
 * SafeParcelable fields 1 and 2 inside one object header. Decoding goes through the
 * TokenReceiverParamsCreator in CREATOR, which must agree on those ids.
 */
package com.google.android.gms.audiomodem;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.SafeParcelHelper;
import unnamed.TokenReceiverParamsCreator;

public class TokenReceiver$Params implements SafeParcelable {

    public final Encoding [] encodings;
    public final int version;

    public TokenReceiver$Params(Encoding [] encodings){
        // The one-argument form uses version 1.
        this(1, encodings);
    }

    public TokenReceiver$Params(int version, Encoding [] encodings){
        this.version = version;
        this.encodings = encodings;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        // The header position returned here has to be passed to finishObjectHeader once the fields
        // have been written.
        int header = SafeParcelHelper.beginObjectHeader(parcel);
        SafeParcelHelper.writeInt(parcel, 1, this.version);
        SafeParcelHelper.writeTypedArray(parcel, 2, this.encodings, parcelableFlags, false);
        SafeParcelHelper.finishObjectHeader(parcel, header);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TokenReceiver$Params> CREATOR = new TokenReceiverParamsCreator();
}

// Stand-in for the audio modem SDK's spread-spectrum encoding (Play services audiomodem, not
// served): the app only sends DTMF encodings, so this carries no settings of its own.
package com.google.android.gms.audiomodem;

import android.os.Parcel;

import com.google.android.gms.internal.zzbln;

import unnamed.ParcelUtil;

public class DsssEncoding extends zzbln {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.endHeader(parcel, ParcelUtil.beginHeader(parcel));
    }
}

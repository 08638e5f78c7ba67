/*
 * Carries the outcome of a remote call, meaning the request id it answers, a status code and a
 * byte payload, across a Parcel. writeToParcel stores each field under its own SafeParcel id
 * inside an object header, and CREATOR is the parcel reader for this type.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SafeParcelHelper;
import unnamed.bbi;

/**
 * RPC(Remote Procedure Call)响应
 */
public class RpcResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator<RpcResponse> CREATOR = new bbi();

    public final int requestId;
    public final int statusCode;
    public final byte[] payload;

    /**
     * Parcelable接口实现
     *
     * @param parcel Parcel
     * @param i      Flags
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header position, which finishObjectHeader needs once all
        // fields are written so it can fill in the total length.
        int a = SafeParcelHelper.beginObjectHeader(parcel);
        SafeParcelHelper.writeInt(parcel, 1, this.requestId);
        SafeParcelHelper.writeInt(parcel, 2, this.statusCode);
        // With the false flag, no field entry is written when payload is null.
        SafeParcelHelper.writeByteArray(parcel, 3, this.payload, false);
        SafeParcelHelper.finishObjectHeader(parcel, a);
    }

    /**
     * 构造方法
     *
     * @param requestId  requestId
     * @param statusCode statusCode
     * @param payload    payload
     */
    public RpcResponse(int requestId, int statusCode, byte[] payload) {
        this.requestId = requestId;
        this.statusCode = statusCode;
        this.payload = payload;
    }
}

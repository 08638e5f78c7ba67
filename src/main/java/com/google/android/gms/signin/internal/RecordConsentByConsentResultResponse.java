package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.ahh;
import unnamed.anu;
import unnamed.avj;

/**
 * 记录Consent结果响应
 */
public class RecordConsentByConsentResultResponse extends AbstractSafeParcelable implements ahh {

    /**
     * Parcels of this type are rebuilt through avj, so the field ids written in writeToParcel must
     * match what that creator reads.
     */
    public static final Parcelable.Creator<RecordConsentByConsentResultResponse> CREATOR = new avj();

    public final List<String> values;
    public final String message;

    /**
     * ahh接口获取结果状态实现
     *
     * @return 结果状态
     */
    @Override
    public final Status a() {
        //message不为空时返回Status.RESULT_SUCCESS，否则返回Status.RESULT_CANCELED
        if (message != null) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    /**
     * Parcelable接口实现
     *
     * @param parcel Parcel
     * @param i      Flags
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int a = anu.a(parcel);
        // Ids 1 and 2 tag values and message. The value from the first call is handed to the last
        // call, so every field write must stay between them.
        anu.a(parcel, 1, values);
        anu.a(parcel, 2, message, false);
        anu.a(parcel, a);
    }

    /**
     * 构造方法
     *
     * @param values  values
     * @param message message
     */
    public RecordConsentByConsentResultResponse(List<String> values, String message) {
        this.values = values;
        this.message = message;
    }
}

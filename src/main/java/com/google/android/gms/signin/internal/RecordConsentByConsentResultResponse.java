package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.RecordConsentByConsentResultResponseCreator;
import unnamed.ResultBase;
import unnamed.SafeParcelHelper;

/**
 * 记录Consent结果响应
 */
public class RecordConsentByConsentResultResponse extends AbstractSafeParcelable implements ResultBase {

    /**
     * Parcels of this type are rebuilt through RecordConsentByConsentResultResponseCreator, so the
     * field ids written in writeToParcel must match what that creator reads.
     */
    public static final Parcelable.Creator<RecordConsentByConsentResultResponse> CREATOR =
            new RecordConsentByConsentResultResponseCreator();

    public final List<String> values;
    public final String message;

    /**
     * ResultBase接口获取结果状态实现
     *
     * @return 结果状态
     */
    @Override
    public final Status getStatus() {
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
        int a = SafeParcelHelper.beginObjectHeader(parcel);
        // Ids 1 and 2 tag values and message. The value from the first call is handed to the last
        // call, so every field write must stay between them.
        SafeParcelHelper.writeStringList(parcel, 1, values, false);
        SafeParcelHelper.writeString(parcel, 2, message, false);
        SafeParcelHelper.finishObjectHeader(parcel, a);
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

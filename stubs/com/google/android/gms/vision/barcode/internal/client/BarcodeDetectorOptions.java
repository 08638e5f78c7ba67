// Stand-in for the Mobile Vision BarcodeDetectorOptions (play-services-vision, not served): the
// barcode formats a detector looks for, 0 for all.
package com.google.android.gms.vision.barcode.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BarcodeDetectorOptionsCreator;
import unnamed.SafeParcelHelper;

public class BarcodeDetectorOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeDetectorOptions> CREATOR =
            new BarcodeDetectorOptionsCreator();

    public final int supportedFormats;

    public BarcodeDetectorOptions(int supportedFormats) {
        this.supportedFormats = supportedFormats;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelHelper.beginObjectHeader(parcel);
        SafeParcelHelper.writeInt(parcel, 2, supportedFormats);
        SafeParcelHelper.finishObjectHeader(parcel, start);
    }
}

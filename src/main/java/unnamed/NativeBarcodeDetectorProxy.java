/*
 * Client-side proxy that sends detect over a binder under the INativeBarcodeDetector descriptor,
 * writing the bitmap wrapper and frame metadata. It returns the reply as a Barcode array.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.internal.client.FrameMetadataParcel;

public final class NativeBarcodeDetectorProxy extends BinderProxy implements NativeBarcodeDetector {
    NativeBarcodeDetectorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    @Override
    public final Barcode[] detect(IObjectWrapper bitmap, FrameMetadataParcel metadata) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelWriter.writeStrongInterface(parcel, bitmap);
        ParcelWriter.writeParcelable(parcel, metadata);
        parcel = transactAndReadException(1, parcel);
        // The array is decoded with Barcode.CREATOR before recycle returns the reply parcel to the
        // pool.
        Barcode[] result = parcel.createTypedArray(Barcode.CREATOR);
        parcel.recycle();
        return result;
    }
}

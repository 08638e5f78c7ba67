/*
 * Client-side proxy that sends create over a binder under the INativeBarcodeDetectorCreator
 * descriptor. It turns the returned binder into a NativeBarcodeDetector through
 * NativeBarcodeDetectorStub.asInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;

public final class NativeBarcodeDetectorCreatorProxy extends BinderProxy implements NativeBarcodeDetectorCreator {
    NativeBarcodeDetectorCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override
    public final NativeBarcodeDetector create(IObjectWrapper context, BarcodeDetectorOptions options) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelWriter.writeStrongInterface(parcel, context);
        ParcelWriter.writeParcelable(parcel, options);
        // Transaction code 1 selects create. The reply replaces the request variable, and the
        // binder is read before recycle because a recycled parcel must not be read.
        parcel = transactAndReadException(1, parcel);
        NativeBarcodeDetector detector = NativeBarcodeDetectorStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return detector;
    }
}

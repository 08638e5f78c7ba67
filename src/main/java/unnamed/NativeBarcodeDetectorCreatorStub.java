/*
 * Provides asInterface, which maps an IBinder to a NativeBarcodeDetectorCreator. Null gives null,
 * and an object in the same process found by queryLocalInterface under the descriptor is returned
 * as is. Any other binder is wrapped in NativeBarcodeDetectorCreatorProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeBarcodeDetectorCreatorStub extends BinderStub implements NativeBarcodeDetectorCreator {
    public static NativeBarcodeDetectorCreator asInterface(IBinder in) {
        if (in == null) {
            return null;
        }

        // The descriptor must equal the one the proxy sends.
        IInterface local = in.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
        if (local instanceof NativeBarcodeDetectorCreator) {
            NativeBarcodeDetectorCreator detectorCreator = (NativeBarcodeDetectorCreator) local;
            return detectorCreator;
        }
        NativeBarcodeDetectorCreatorProxy detectorCreatorProxy = new NativeBarcodeDetectorCreatorProxy(in);
        return detectorCreatorProxy;
    }

    protected NativeBarcodeDetectorCreatorStub() {
        super(null);
    }
}

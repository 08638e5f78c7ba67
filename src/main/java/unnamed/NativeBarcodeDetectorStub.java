/*
 * Provides asInterface for detectors: null maps to null, and a local NativeBarcodeDetector found
 * under the descriptor is returned directly. Any other binder gets a NativeBarcodeDetectorProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeBarcodeDetectorStub extends BinderStub implements NativeBarcodeDetector {
    public static NativeBarcodeDetector asInterface(IBinder in) {
        if (in == null) {
            return null;
        }

        IInterface local = in.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
        if (local instanceof NativeBarcodeDetector) {
            return (NativeBarcodeDetector) local;
        }
        return new NativeBarcodeDetectorProxy(in);
    }

    protected NativeBarcodeDetectorStub() {
        super(null);
    }
}

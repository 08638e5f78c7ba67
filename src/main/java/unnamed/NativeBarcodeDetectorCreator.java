/*
 * Binder interface with one call, create, that builds a NativeBarcodeDetector from a wrapped
 * context and BarcodeDetectorOptions.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;

public interface NativeBarcodeDetectorCreator extends IInterface {
    NativeBarcodeDetector create(IObjectWrapper context, BarcodeDetectorOptions options);
}

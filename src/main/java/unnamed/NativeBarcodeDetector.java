/*
 * Binder interface whose single call, detect, takes a wrapped bitmap plus frame metadata and
 * returns a Barcode array.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.internal.client.FrameMetadataParcel;

public interface NativeBarcodeDetector extends IInterface {
    Barcode[] detect(IObjectWrapper bitmap, FrameMetadataParcel metadata);
}

// Stand-in for the Mobile Vision native barcode detector handle (play-services-vision, not
// served). There is no native decoder: the detector finds only the barcodes a camera source
// reports in a frame, so it is always operational.
package unnamed;

import android.content.Context;

import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;

public class BarcodeDetectorHandle<T> {
    public final Context context;
    public final BarcodeDetectorOptions options;

    public BarcodeDetectorHandle(Context context, BarcodeDetectorOptions options) {
        this.context = context;
        this.options = options;
    }

    public boolean isOperational() {
        return true;
    }

    /** Whether a barcode of this format is one the options ask for. */
    public boolean accepts(int format) {
        return options.supportedFormats == 0 || (options.supportedFormats & format) != 0;
    }
}

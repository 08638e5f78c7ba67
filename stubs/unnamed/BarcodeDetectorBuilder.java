// Stand-in for the Mobile Vision BarcodeDetector.Builder (play-services-vision, not served): the
// context and the options (all formats).
package unnamed;

import android.content.Context;

import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;

public class BarcodeDetectorBuilder {
    public final Context context;
    public BarcodeDetectorOptions options = new BarcodeDetectorOptions(0);

    public BarcodeDetectorBuilder(Context context) {
        this.context = context;
    }
}

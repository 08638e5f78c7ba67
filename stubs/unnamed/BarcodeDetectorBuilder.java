// Stand-in for the Mobile Vision BarcodeDetector.Builder (play-services-vision, not served) under
// its obfuscated name: a the context, b the options (all formats).
package unnamed;

import android.content.Context;

import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;

public class BarcodeDetectorBuilder {
    public final Context a;
    public BarcodeDetectorOptions b = new BarcodeDetectorOptions(0);

    public BarcodeDetectorBuilder(Context context) {
        this.a = context;
    }
}

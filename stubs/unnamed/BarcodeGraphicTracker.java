// Stand-in for the QR scanning library's barcode tracker (not served): follows the focused code
// from frame to frame and shows it on the overlay, so the success animation can outline it.
package unnamed;

import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.libraries.home.qr.BarcodeGraphicOverlay;

public class BarcodeGraphicTracker extends Tracker<Barcode> {
    private final BarcodeGraphicOverlay overlay;

    public BarcodeGraphicTracker(BarcodeGraphicOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onNewItem(int id, Barcode item) {
        overlay.barcode = item;
    }

    @Override
    public void onUpdate(Detections<Barcode> detections, Barcode item) {
        overlay.barcode = item;
        overlay.postInvalidate();
    }

    @Override
    public void onDone() {
        overlay.barcode = null;
        overlay.postInvalidate();
    }
}

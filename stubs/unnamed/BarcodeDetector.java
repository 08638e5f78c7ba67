// Stand-in for the Mobile Vision BarcodeDetector (play-services-vision, not served): passes on the
// barcodes of the formats its handle is set up for.
package unnamed;

import android.util.SparseArray;

import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeDetector extends Detector<Barcode> {
    private final BarcodeDetectorHandle<Barcode> handle;

    public BarcodeDetector(BarcodeDetectorHandle<Barcode> handle) {
        this.handle = handle;
    }

    @Override
    public boolean isOperational() {
        return handle.isOperational();
    }

    @Override
    public void receiveDetections(Detections<Barcode> detections) {
        SparseArray<Barcode> accepted = new SparseArray<>();
        for (int i = 0; i < detections.detectedItems.size(); i++) {
            if (handle.accepts(detections.detectedItems.valueAt(i).format)) {
                accepted.put(detections.detectedItems.keyAt(i), detections.detectedItems.valueAt(i));
            }
        }
        super.receiveDetections(new Detections<>(accepted));
    }
}

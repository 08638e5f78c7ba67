// Stand-in for the Mobile Vision BarcodeDetector (play-services-vision, not served) under its
// obfuscated name: passes on the barcodes of the formats its handle is set up for.
package unnamed;

import android.util.SparseArray;

import com.google.android.gms.vision.barcode.Barcode;

public class bbe extends bau<Barcode> {
    private final bcc<Barcode> handle;

    public bbe(bcc<Barcode> handle) {
        this.handle = handle;
    }

    @Override
    public boolean a() {
        return handle.isOperational();
    }

    @Override
    public void receiveDetections(bav<Barcode> detections) {
        SparseArray<Barcode> accepted = new SparseArray<>();
        for (int i = 0; i < detections.a.size(); i++) {
            if (handle.accepts(detections.a.valueAt(i).format)) {
                accepted.put(detections.a.keyAt(i), detections.a.valueAt(i));
            }
        }
        super.receiveDetections(new bav<>(accepted));
    }
}

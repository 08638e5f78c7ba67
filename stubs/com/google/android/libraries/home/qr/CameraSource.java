// Stand-in for the QR scanning library's camera source (not served). There is no camera: frames
// are what a run shows it through frame(), and it hands each one to the barcode detector.
package com.google.android.libraries.home.qr;

import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.vision.barcode.Barcode;

import unnamed.Detector;
import unnamed.Detections;

public class CameraSource {
    public static final int PREVIEW_WIDTH = 640;
    public static final int PREVIEW_HEIGHT = 480;

    private final Detector<Barcode> detector;
    private boolean running;
    private boolean flashEnabled;

    CameraSource(Detector<Barcode> detector) {
        this.detector = detector;
    }

    void start() {
        running = true;
    }

    void stop() {
        running = false;
    }

    /** Switches the torch; false when the camera is not running. */
    public boolean setFlashEnabled(boolean enabled) {
        if (!running) {
            return false;
        }
        flashEnabled = enabled;
        return true;
    }

    /**
     * A frame in which the camera sees QR codes with these values, one after another across the
     * middle of the preview; ignored while the camera is stopped.
     */
    public void frame(String... rawValues) {
        if (!running) {
            return;
        }
        SparseArray<Barcode> barcodes = new SparseArray<>();
        int size = PREVIEW_HEIGHT / 2;
        int top = (PREVIEW_HEIGHT - size) / 2;
        for (int i = 0; i < rawValues.length; i++) {
            int left = i * size;
            Point[] corners = {new Point(left, top), new Point(left + size, top),
                    new Point(left + size, top + size), new Point(left, top + size)};
            barcodes.put(i, new Barcode(Barcode.QR_CODE, rawValues[i], corners));
        }
        detector.receiveDetections(new Detections<>(barcodes));
    }
}

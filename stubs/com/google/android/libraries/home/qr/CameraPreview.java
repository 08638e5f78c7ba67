// Stand-in for the QR scanning library's CameraPreview (not served): once started, and given a
// barcode detector, it runs a stand-in camera source (see CameraSource) and tells its listener
// the preview is ready.
package com.google.android.libraries.home.qr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.vision.barcode.Barcode;

import unnamed.CameraPreviewListener;
import unnamed.Logger;
import unnamed.Detector;

public class CameraPreview extends FrameLayout {
    public static final Logger logger = Logger.getLogger("com/google/android/libraries/home/qr/CameraPreview");

    public Detector<Barcode> detector;
    public CameraPreviewListener listener;
    public BarcodeGraphicOverlay overlay;
    public boolean flashEnabled;
    public boolean startRequested;
    public CameraSource cameraSource;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the camera once a start is requested; without a detector the source fails. */
    public void startIfReady() {
        if (!startRequested) {
            return;
        }
        startRequested = false;
        if (detector == null) {
            if (listener != null) {
                listener.sourceFailed();
            }
            return;
        }
        if (cameraSource == null) {
            cameraSource = new CameraSource(detector);
        }
        cameraSource.start();
        cameraSource.setFlashEnabled(flashEnabled);
        if (overlay != null) {
            overlay.setCameraInfo(CameraSource.PREVIEW_HEIGHT, CameraSource.PREVIEW_WIDTH);
        }
        if (listener != null) {
            listener.previewReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }
}

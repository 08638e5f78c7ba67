// Stand-in for the Mobile Vision Barcode (play-services-vision, not served): a barcode found in a
// camera frame; its corner points are in the frame, clockwise from top left.
package com.google.android.gms.vision.barcode;

import android.graphics.Point;

public class Barcode {
    public static final int QR_CODE = 256;

    public final int format;
    public final String rawValue;
    public final String displayValue;
    public final Point[] cornerPoints;

    public Barcode(int format, String rawValue, Point[] cornerPoints) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = rawValue;
        this.cornerPoints = cornerPoints;
    }
}

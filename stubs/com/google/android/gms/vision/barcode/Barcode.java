// Stand-in for the Mobile Vision Barcode (play-services-vision, not served): a barcode found in a
// camera frame. Field names are the obfuscated ones the code reads: a format, b raw value, c
// display value, e corner points in the frame, clockwise from top left.
package com.google.android.gms.vision.barcode;

import android.graphics.Point;

public class Barcode {
    public static final int QR_CODE = 256;

    public final int a;
    public final String b;
    public final String c;
    public final Point[] e;

    public Barcode(int format, String rawValue, Point[] cornerPoints) {
        this.a = format;
        this.b = rawValue;
        this.c = rawValue;
        this.e = cornerPoints;
    }
}

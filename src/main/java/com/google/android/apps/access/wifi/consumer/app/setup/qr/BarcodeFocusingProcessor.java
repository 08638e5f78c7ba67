package com.google.android.apps.access.wifi.consumer.app.setup.qr;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.vision.barcode.Barcode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BarcodeGraphicTracker;
import unnamed.Detector;
import unnamed.Detections;
import unnamed.FocusingProcessor;

/** Focuses on a barcode that carries the setup password and reports it to the activity. */
class BarcodeFocusingProcessor extends FocusingProcessor<Barcode> {
  private final ScanQrActivity activity;
  private final BarcodeGraphicTracker barcodeGraphicTracker;

  BarcodeFocusingProcessor(
      ScanQrActivity activity, Detector detector, BarcodeGraphicTracker barcodeGraphicTracker) {
    super(detector, barcodeGraphicTracker);

    this.activity = activity;
    this.barcodeGraphicTracker = barcodeGraphicTracker;
  }

  /**
   * Requires at least one barcode. Returns the key of the last barcode that yields a password, or
   * the key at index 0 if none does.
   */
  @Override
  public int selectFocus(Detections<Barcode> detections) {
    final SparseArray<Barcode> barcodes = detections.detectedItems;
    if (barcodes.size() == 0) {
      throw new IllegalArgumentException("No barcodes for selectFocus.");
    }
    int firstValidId = barcodes.keyAt(0);
    String firstValidPassword = parseScanValue(barcodes.valueAt(0).rawValue);

    // Starts with the first barcode; any later barcode that yields a password replaces it.
    for (int i = 1; i < barcodes.size(); ++i) {
      final String password = parseScanValue(barcodes.valueAt(i).rawValue);
      if (password != null) {
        firstValidId = barcodes.keyAt(i);
        firstValidPassword = password;
      }
    }

    final String finalPsk = firstValidPassword;
    // Posted even when the password is null, so an unmatched frame shows the invalid-code state.
    activity.handler.post(new Runnable() {
      @Override
      public void run() {
        activity.onScanResult(finalPsk);
      }
    });
    return firstValidId;
  }

  /**
   * Parses a possible QR code scan value and returns its password component, or null.
   */
  private String parseScanValue(String value) {
    // Value must be non-empty, contain setupSsid and match the pattern. The optional fifth hex
    // digit is group 2, and group 3 is the nine-consonant password.
    if (!TextUtils.isEmpty(value) && value.contains(activity.setupSsid)) {
      // Expected: 11 characters, 12 hex digits, "setup" with 4-5 hex digits, 9-letter password.
      Matcher m = Pattern.compile(
          "^[0-9A-Z]{11},[0-9A-F]{12},setup([0-9A-F]{4})([0-9A-F])?,([bcdfghjklmnpqrstvwxyz]{9})$")
          .matcher(value);
      if (m.matches()) {
        return m.group(3);
      }
    }
    return null;
  }
}

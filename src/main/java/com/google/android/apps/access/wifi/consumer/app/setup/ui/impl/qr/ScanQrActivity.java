package com.google.android.apps.access.wifi.consumer.app.setup.ui.impl.qr;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppLogger;
import unnamed.BarcodeDetectorDelegate;
import unnamed.DetectionResult;
import unnamed.FocusingItemProcessor;
import unnamed.ItemDetector;
import unnamed.ItemTracker;
import android.support.v4.app.ActivityCompat;
import unnamed.PlayServicesHelper;
import unnamed.QrCodeDetector;
import unnamed.QrCodeDetectorBuilder;

/**
 * An activity to scan for QR codes embedded with setup codes.
 *
 * <p>This activity must be invoked with Intent.startActivityForResult. If a setup code is obtained,
 * then RESULT_OK will be returned and the setup code as a String is provided as a StringExtra in
 * {@code EXTRA_PSK_RESULT}. Otherwise, RESULT_CANCELED is returned and no setup code extra is
 * populated.
 */
public class ScanQrActivity extends JetstreamActionBarActivity
    implements BarcodeGraphicOverlay.Callback, CameraPreview.Callback {
  public static final String TAG = ScanQrActivity.class.getSimpleName();

  public  static final String EXTRA_PSK_RESULT = "pskResult";
  public static final int REQ_CODE_ACCESS_CAMERA_PERMISSION = 1;
  public static final int REQ_CODE_HANDLE_GMS = 2;

  public CameraPreview cameraPreview;
  public BarcodeGraphicOverlay overlay;
  public int cameraPermission;
  public String setupSsid;
  public String psk;
  /**
   * Created along with the activity, so it posts to the main thread's looper.
   * BarcodeFocusingProcessor uses it to deliver scan results to the UI.
   */
  public final Handler handler = new Handler();

  public boolean flashEnabled;
  public boolean hasFlash;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setSetupStatusBarColor();
    setContentView(R.layout.activity_scan_qr);
    setToolbarWithTitle(R.id.toolbar_ui_flow, "");

    setupSsid = getIntent().getStringExtra("ssid");
    // Without an SSID no code can be matched, so the activity ends at once with RESULT_CANCELED.
    // In that case cameraPreview and overlay stay null.
    if (setupSsid == null) {
      AppLogger.error(TAG, "No setup ssid passed in, finishing activity");
      finishWithResult();
    } else {
      cameraPreview = (CameraPreview) findViewById(R.id.camera_preview);
      overlay = (BarcodeGraphicOverlay) findViewById(R.id.overlay);

      flashEnabled = false;
      createBarcodeDetector();

      // Check for the camera permission before accessing the camera. If the
      // permission is not granted yet, request permission.
      cameraPermission = ContextCompat.checkSelfPermission(
          this, android.Manifest.permission.CAMERA);
      // onResumeDelegate starts the preview only if the permission was held here or at the last
      // pause. A grant that arrives later starts it from onRequestPermissionsResult instead.
      if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
        requestCameraPermission();
      }

      // Read by onPrepareOptionsMenu to hide the flash toggle, and by onOptionsItemSelected to
      // ignore the toggle on devices without a flash.
      hasFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
  }

  @Override
  protected boolean shouldFinishOnGroupNotFound() {
    return false;
  }

  @Override
  protected void onResumeDelegate() {
    if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
      startCameraPreview();
    }
  }

  @Override
  protected void onPauseDelegate() {
    cameraPermission = ContextCompat.checkSelfPermission(
        this, android.Manifest.permission.CAMERA);
    // Null when onCreateDelegate ended early for a missing SSID.
    if (cameraPreview != null) {
      cameraPreview.stop();
    }
    overlay.stop();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.scan_qr, menu);
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    MenuItem flash = menu.findItem(R.id.action_toggle_flash);
    if (flash != null) {
      flash.setVisible(hasFlash);
    }
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle back button here
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    } else if (hasFlash && item.getItemId() == R.id.action_toggle_flash) {
      // The icon and title show what the next tap will do. With the flash on, the item offers
      // turning it off.
      flashEnabled = !flashEnabled;
      cameraPreview.setFlashEnabled(flashEnabled);
      if (flashEnabled) {
        item.setIcon(R.drawable.quantum_ic_flash_off_white_24);
        item.setTitle(R.string.action_disable_flash);
      } else {
        item.setIcon(R.drawable.quantum_ic_flash_on_white_24);
        item.setTitle(R.string.action_enable_flash);
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // Set before the superclass finishes the activity, so a code already scanned still comes back
    // as RESULT_OK.
    setPskResult();
    super.onBackPressed();
  }

  /**
   * Requests the camera permission.
   */
  private void requestCameraPermission() {
    // We have not been granted the permission yet, so request it.
    ActivityCompat.requestPermissions(
        this, new String[] {android.Manifest.permission.CAMERA}, REQ_CODE_ACCESS_CAMERA_PERMISSION);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Only the camera request is handled here; other codes go to the superclass.
    if (requestCode != REQ_CODE_ACCESS_CAMERA_PERMISSION) {
      AppLogger.info(TAG,
          "Got unexpected permission result: " + requestCode);
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      return;
    }

    // An empty grantResults, as from an interrupted request, counts as a denial and ends the
    // activity.
    if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      AppLogger.info(TAG,
          "Camera permission granted - initialize the camera source");
      // We have got the permission, so we start the camera preview.
      startCameraPreview();
      return;
    }

    Toast
        .makeText(this, R.string.message_camera_permission_denied, Toast.LENGTH_LONG)
        .show();
    AppLogger.info(TAG, "Camera permission not granted, finishing activity");
    finishWithResult();
  }

  /**
   * Creates a barcode detector and hands it to the CameraPreview. If this fails, displays a Toast
   * and finishes this activity with a canceled result.
   */
  private void createBarcodeDetector() {
    QrCodeDetector barcodeDetector;
    try {
      QrCodeDetectorBuilder barcodeDetectorBuilder = new QrCodeDetectorBuilder(this);
      BarcodeDetectorDelegate detectorDelegate = new BarcodeDetectorDelegate<>(
          barcodeDetectorBuilder.context, barcodeDetectorBuilder.options);
      barcodeDetector = new QrCodeDetector(detectorDelegate);
      BarcodeFocusingProcessor processor = new BarcodeFocusingProcessor(this, barcodeDetector,
          new BarcodeGraphicTracker(overlay));
      // Replace any previous processor of the detector with ours.
      synchronized (barcodeDetector.processorLock) {
        if (barcodeDetector.processor != null) {
          barcodeDetector.processor.release();
        }
        barcodeDetector.processor = processor;
      }
    } catch (Exception exception) {
      Toast.makeText(this, R.string.error_starting_camera, Toast.LENGTH_LONG).show();
      finishWithResult();
      return;
    }

    // A detector that isn't ready yet is still handed to the preview unless storage is low.
    if (!barcodeDetector.isReady()) {
      AppLogger.warning(TAG, "Detector dependencies are not yet available");

      // Check for low storage.  If there is low storage, the native library will not be
      // downloaded, so detection will not become operational.
      IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
      // With a null receiver, registerReceiver only returns the current sticky broadcast and
      // registers nothing. A non-null result means the low-storage condition is in effect.
      boolean hasLowStorage = registerReceiver(null, lowStorageFilter) != null;

      if (hasLowStorage) {
        Toast.makeText(this, R.string.message_qr_library_low_storage, Toast.LENGTH_LONG).show();
        AppLogger.warning(TAG, "Low storage, can't proceed with QR scanning");
        finishWithResult();
        return;
      }
    }

    // Hands the detector to the camera preview.
    cameraPreview.setBarcodeDetector(barcodeDetector);
  }

  /**
   * Starts the CameraPreview and triggers this class to listen for the preview or source having
   * problems. If the preview fails to start, shows a message and finishes the activity with a
   * canceled result.
   */
  private void startCameraPreview() {
    // Attempt to handle possible GMS errors
    PlayServicesHelper gms = PlayServicesHelper.instance;
    int gmsStatus = gms.checkAvailability(getApplicationContext());
    // The error dialog is shown, but the preview is started anyway. With the null cancel listener,
    // dismissing the dialog takes no action here.
    if (gmsStatus != ConnectionResult.SUCCESS) {
      gms.createErrorDialog(this, gmsStatus, REQ_CODE_HANDLE_GMS,
          (DialogInterface.OnCancelListener) null).show();
    }
    cameraPreview.start(this, overlay, flashEnabled);
  }

  // Preview & Source failure.

  @Override
  public void previewReady() {
    overlay.playIntro();
  }

  @Override
  public void previewFailed() {
    Toast.makeText(this, R.string.error_starting_camera, Toast.LENGTH_LONG).show();
    finishWithResult();
  }

  @Override
  public void sourceFailed() {
    Toast.makeText(this, R.string.error_no_camera_available, Toast.LENGTH_LONG).show();
    finishWithResult();
  }

  // BarcodeGraphic preview overlay.

  @Override
  public void endingAnimationFinished() {
    // Reached after the overlay's ending animation. If a code was found, psk is already set,
    // giving RESULT_OK.
    finishWithResult();
  }

  /**
   * Called by {@link BarcodeFocusingProcessor} after it's received a QR code, in hope
   * that it is a setup code.
   *
   * @param scannedSetupCode the setup code contained in some QR code, if it was found.
   */
  final void onScanResult(String scannedSetupCode) {
    // An empty value means no barcode in the frame was a setup code for this SSID. The preview
    // keeps running, so scanning continues.
    if (!TextUtils.isEmpty(scannedSetupCode)) {
      AppLogger.info(TAG, "Got the correct setup code, finishing activity");
      // Stored before the overlay animation so that finishWithResult reports RESULT_OK.
      psk = scannedSetupCode;
      cameraPreview.stop();
      overlay.foundPsk(this, scannedSetupCode);
    } else {
      AppLogger.info(TAG, "Incorrect barcode scanned, no setup code could be found");
      overlay.wrongBarcodeScanned();
    }
  }

  /**
   * Sets or resets the psk result to and from the caller that launched this activity.
   */
  private void setPskResult() {
    // Defaults to RESULT_CANCELED with an intent carrying no extra when psk is null or empty. Each
    // call overwrites the earlier result.
    int resultCode = Activity.RESULT_CANCELED;
    Intent resultIntent = new Intent();
    if (!TextUtils.isEmpty(psk)) {
      resultCode = Activity.RESULT_OK;
      resultIntent.putExtra(EXTRA_PSK_RESULT, psk);
    }
    setResult(resultCode, resultIntent);
  }

  // Misc helpers.

  /**
   * Finishes this activity after setting the OK or CANCELED result. (OK if a valid setup code was
   * scanned.)
   */
  private void finishWithResult() {
    setPskResult();
    finish();
  }

  /**
   * Chooses which detected barcode the tracker follows and passes the parsed pairing key to the
   * activity.
   */
  private class BarcodeFocusingProcessor extends FocusingItemProcessor {
    private final ScanQrActivity activity;
    private ScanQrActivity.BarcodeGraphicTracker barcodeGraphicTracker;

    BarcodeFocusingProcessor(
        ScanQrActivity activity, ItemDetector detector,
        ScanQrActivity.BarcodeGraphicTracker tracker) {
      super(detector, tracker);
      this.activity = activity;
      this.barcodeGraphicTracker = tracker;
    }

    @Override
    public int selectFocus(DetectionResult detections) {
      final SparseArray scanned = detections.items;
      // An empty set of detections is rejected rather than given a focus.
      if (scanned.size() == 0) {
        throw new IllegalArgumentException("No barcodes for selectFocus.");
      }
      // Focus starts on the first barcode, and each later one that parses as a setup code takes
      // over, so the last match wins. If none match, the first stays focused and a null code is
      // reported.
      int index = scanned.keyAt(0);
      String scannedSetupCode = parseScanValue(((Barcode) scanned.valueAt(0)).rawValue);
      for (int i = 1; i < scanned.size(); i++) {
        // Change focus to a barcode, if it's a setup code.
        String rawValue = parseScanValue(((Barcode) scanned.valueAt(i)).rawValue);
        if (rawValue != null) {
          index = scanned.keyAt(i);
          scannedSetupCode = rawValue;
        }
      }

      final String finalScannedSetupCode = scannedSetupCode;
      // The result is posted to the activity's main-thread handler because onScanResult updates
      // views.
      activity.handler.post(new Runnable() {
        @Override
        public void run() {
          activity.onScanResult(finalScannedSetupCode);
        }
      });
      return index;
    }

    /**
     * Parses a barcode raw value and determines if it is a setup code.
     *
     * Parses the code using a regex. Valid setup codes contain the following, separated by
     * commas: an 11-character device identifier, a 12-digit hex identifier, the setup SSID, and
     * a pairing key.
     *
     * @param rawValue the string representing the raw value property of a barcode.
     * @return the pairing key contained in the barcode string, or null if it isn't a setup code
     *     for this activity's setup SSID.
     */
    private String parseScanValue(String rawValue) {
      // The SSID only has to occur somewhere in the raw value; the pattern then checks the layout.
      // Example: with setupSsid "setup1A2B", "ABCDEFGHJK1,0123456789AB,setup1A2B,bcdfghjkl" yields
      // "bcdfghjkl".
      if (!TextUtils.isEmpty(rawValue) && rawValue.contains(activity.setupSsid)) {
        Pattern pattern = Pattern.compile("^[0-9A-Z]{11},[0-9A-F]{12},"
                 + "setup([0-9A-F]{4})([0-9A-F])?,([bcdfghjklmnpqrstvwxyz]{9})$");
        Matcher matcher = pattern.matcher(rawValue);
        if (matcher.matches()) {
          // Group 3 is the 9-letter key of lowercase consonants. Groups 1 and 2 hold the SSID's
          // hex digits.
          return matcher.group(3);
        }
      }
      return null;
    }
  }

  /**
   * Generalized tracker for capturing detected barcodes and updating which barcode(s) we are
   * currently focusing on.
   */
  private static class BarcodeGraphicTracker extends ItemTracker<Barcode> {
    private final BarcodeGraphicOverlay overlay;

    BarcodeGraphicTracker(BarcodeGraphicOverlay overlay) {
      this.overlay = overlay;
    }

    /**
     * Start tracking the detected barcode instance within the barcode overlay.
     */
    @Override
    public void onNewItem(int id, Barcode item) {
      overlay.setId(id);
    }

    /**
     * Update the position/characteristics of the barcode within the overlay.
     */
    @Override
    public void onUpdate(DetectionResult<Barcode> detection, Barcode item) {
      overlay.updateBarcode(item);
    }

    /**
     * Nothing to do when the barcode is temporarily not detected.
     */
    @Override
    public void onMissing(DetectionResult<Barcode> detection) {
    }

    /**
     * Called when the item is assumed to be gone for good; clears the barcode from the overlay.
     */
    @Override
    public void onDone() {
      overlay.updateBarcode(null);
    }
  }
}

/*
 * Scans a setup QR code with the camera and returns the password it holds as the activity result.
 * onCreateDelegate reads the setup SSID, builds a barcode detector whose BarcodeFocusingProcessor
 * parses each frame's barcodes against that SSID and posts the parsed password, or null, through
 * handler to onScanResult. The camera preview starts on resume when camera permission is already
 * held, or from onRequestPermissionsResult once it is granted. A non-empty password is stored in
 * psk and starts a success animation. Failures, back presses and the end of the success animation
 * all go through setPskResult, so the result code depends only on whether psk was set.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.qr;

import android.Manifest;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.JetstreamActionBarActivity;
import com.google.android.libraries.home.qr.BarcodeGraphicOverlay;
import com.google.android.libraries.home.qr.CameraPreview;

import java.util.logging.Level;

import unnamed.AppLogger;
import unnamed.BarcodeGraphicTracker;
import unnamed.CameraPreviewListener;
import unnamed.OverlayAnimationListener;
import unnamed.StartingStepTwoListener;
import unnamed.SuccessAnimationEndListener;
import unnamed.SuccessStepFiveListener;
import unnamed.SuccessStepSixListener;
import unnamed.SuccessStepThreeListener;
import unnamed.GoogleApiAvailability;
import unnamed.BarcodeDetector;
import unnamed.BarcodeDetectorBuilder;
import unnamed.BarcodeDetectorHandle;
import unnamed.Detector;
import android.support.v4.app.ActivityCompat;

/**
 * An activity that scans a setup QR code and returns the password it holds to the parent
 * activity.
 */
public class ScanQrActivity extends JetstreamActionBarActivity
    implements CameraPreviewListener, OverlayAnimationListener {
  public static final String TAG = ScanQrActivity.class.getSimpleName();

  /**
   * The result intent carries the password under this key only when psk is non-empty.
   */
  public static final String EXTRA_PSK_RESULT = "pskResult";

  /** Request codes for the Play Services dialog and the camera permission request. */
  public static final int REQ_CODE_HANDLE_GMS = 2;
  public static final int REQ_CODE_ACCESS_CAMERA_PERMISSION = 1;
  /**
   * Bound to the thread that constructs the activity; BarcodeFocusingProcessor posts onScanResult
   * here so the overlay and camera calls run on that thread.
   */
  final Handler handler = new Handler();
  CameraPreview cameraPreview;
  BarcodeGraphicOverlay overlay;
  /**
   * Scan values must contain this SSID before parseScanValue will try its pattern on them.
   */
  String setupSsid;
  /**
   * Non-empty only after a successful scan; setPskResult picks RESULT_OK or RESULT_CANCELED from
   * it.
   */
  String psk;
  /**
   * Reapplied to the preview in startCameraPreview, so the flash state survives a pause and
   * resume.
   */
  private boolean flashEnabled;
  /**
   * Hides the flash menu item and guards the toggle branch in onOptionsItemSelected.
   */
  private boolean hasFlash;
  /**
   * Read in onCreateDelegate and again in onPauseDelegate, so a later grant applies from the next
   * resume.
   */
  private int cameraPermission;

  @Override
  protected void onCreateDelegate(Bundle savedInstanceState) {
    setSetupStatusBarColor();

    setContentView(R.layout.activity_scan_qr);

    setToolbarWithTitle(R.id.toolbar_ui_flow, "");

    // Without the SSID no barcode could match, so the activity ends at once with RESULT_CANCELED,
    // since psk is still null.
    setupSsid = getIntent().getStringExtra("ssid");

    if (setupSsid == null) {
      AppLogger.error(TAG, "No setup ssid passed in, finishing activity");
      finishWithResult();
      return;
    }

    // The views must be looked up before createBarcodeDetector, which passes overlay to the
    // tracker and assigns cameraPreview.detector.
    cameraPreview = (CameraPreview) findViewById(R.id.camera_preview);
    overlay = (BarcodeGraphicOverlay) findViewById(R.id.overlay);

    overlay.successMessage = getString(R.string.setup_scan_qr_success_message);
    overlay.invalidCodeMessage = getString(R.string.setup_scan_qr_failure_invalid_qr_code);

    overlay.headerTextAppearance = R.style.Text_QrOverlayHeader;
    overlay.subheaderTextAppearance = R.style.Text_QrOverlaySubheader;
    // Redraws the overlay with the texts and styles set above.
    overlay.invalidate();

    flashEnabled = false;

    createBarcodeDetector();

    // Cached for onResumeDelegate; when not granted the request dialog is shown and the preview
    // starts from onRequestPermissionsResult instead.
    cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
      requestCameraPermission();
    }

    hasFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
  }

  @Override
  protected boolean shouldFinishOnGroupNotFound() {
    return false;
  }

  @Override
  protected void onResumeDelegate() {
    // Uses the value cached in onCreateDelegate or the last onPauseDelegate rather than checking
    // again.
    if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
      startCameraPreview();
    }
  }

  @Override
  protected void onPauseDelegate() {
    // Refreshed here so a permission granted in system settings while paused takes effect on the
    // next resume.
    cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
    if (cameraPreview != null) {
      cameraPreview.stop();
    }
    overlay.cancelAnimations();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);

    getMenuInflater().inflate(R.menu.scan_qr, menu);

    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    MenuItem itemFlashToggle = menu.findItem(R.id.action_toggle_flash);
    if (itemFlashToggle != null) {
      itemFlashToggle.setVisible(hasFlash);
    }

    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // Routes the toolbar up button through onBackPressed so it also sets the activity result.
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }

    if (hasFlash && id == R.id.action_toggle_flash) {
      flashEnabled = !flashEnabled;
      cameraPreview.flashEnabled = flashEnabled;
      // A failed camera update is only logged; the flag and the menu icon below still switch.
      if (!cameraPreview.cameraSource.setFlashEnabled(flashEnabled)) {
        CameraPreview.logger.at(Level.WARNING)
            .withSite("com/google/android/libraries/home/qr/CameraPreview", "setFlashEnabled", 87,
                "CameraPreview.java")
            .log("Tried to change flash setting but failed.");
      }
      // The icon and title show the action the next tap will take, so flash on shows the flash-off
      // icon.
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
    // The result must be set before super finishes the activity, or the parent would not receive
    // psk.
    setPskResult();
    super.onBackPressed();
  }

  private void requestCameraPermission() {
    final String[] permissions = new String[]{Manifest.permission.CAMERA};
    ActivityCompat.requestPermissions(this, permissions, REQ_CODE_ACCESS_CAMERA_PERMISSION);
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {

    // Other request codes are passed to the base class untouched.
    if (requestCode != REQ_CODE_ACCESS_CAMERA_PERMISSION) {
      AppLogger.debug(TAG, "Got unexpected permission result: " + requestCode);
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      return;
    }

    // An empty grantResults array, as when the request is interrupted, is treated as a denial.
    if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

      AppLogger.debug(TAG, "Camera permission granted - initialize the camera source");

      startCameraPreview();
      return;
    }

    Toast.makeText(this, R.string.message_camera_permission_denied, Toast.LENGTH_LONG).show();
    AppLogger.debug(TAG, "Camera permission not granted, finishing activity");
    finishWithResult();
  }

  /**
   * Builds the detector and attaches a BarcodeFocusingProcessor, releasing any processor already
   * attached under processorLock. Any exception during construction shows an error and finishes. A
   * detector that is not yet operational is still attached unless the device reports low storage.
   */
  private void createBarcodeDetector() {
    Detector barcodeDetector = null;

    try {
      final BarcodeDetectorBuilder builder = new BarcodeDetectorBuilder(this);
      final BarcodeDetectorHandle detectorHandle =
          new BarcodeDetectorHandle<>(builder.context, builder.options);
      barcodeDetector = new BarcodeDetector(detectorHandle);

      BarcodeFocusingProcessor barcodeFocusingProcessor =
          new BarcodeFocusingProcessor(this, barcodeDetector, new BarcodeGraphicTracker(overlay));
      // Replace any processor already attached to the detector.
      synchronized (barcodeDetector.processorLock) {
        if (barcodeDetector.processor != null) {
          barcodeDetector.processor.release();
        }
        barcodeDetector.processor = barcodeFocusingProcessor;
      }
    } catch (Exception e) {
      Toast.makeText(this, R.string.error_starting_camera, Toast.LENGTH_LONG).show();
      finishWithResult();
      return;
    }

    if (!barcodeDetector.isOperational()) {
      AppLogger.warning(TAG, "Detector dependencies are not yet available");

      // A sticky low-storage broadcast means the detector library cannot be downloaded.
      IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
      // A null receiver registers nothing and returns the current sticky broadcast, so a non-null
      // result means storage is low right now.
      boolean showLowStorageWarning = registerReceiver(null, lowstorageFilter) != null;

      if (showLowStorageWarning) {
        Toast.makeText(this, R.string.message_qr_library_low_storage, Toast.LENGTH_LONG).show();
        AppLogger.warning(TAG, "Low storage, can't proceed with QR scanning");
        finishWithResult();
        return;
      }
    }

    // Reached only when construction succeeded and storage was not low.
    cameraPreview.detector = barcodeDetector;
  }

  private void startCameraPreview() {
    final Context context = getApplicationContext();
    // A non-zero result shows the Play Services error dialog, but the preview start below still
    // goes ahead.
    int rc = GoogleApiAvailability.INSTANCE.isGooglePlayServicesAvailable(context, 12150000);

    if (rc != 0) {
      GoogleApiAvailability.INSTANCE.getErrorDialog(this, rc, REQ_CODE_HANDLE_GMS, null).show();
    }

    // Registers this activity for the previewReady, previewFailed and sourceFailed callbacks.
    cameraPreview.listener = this;
    cameraPreview.overlay = overlay;
    cameraPreview.flashEnabled = flashEnabled;
    cameraPreview.requestLayout();
    cameraPreview.startRequested = true;
    cameraPreview.startIfReady();
  }

  /**
   * Cancels whatever is running, then plays the two opening overlay steps back to back: 1000 ms
   * plus 190 ms, so 1190 ms in all.
   */
  @Override
  public void previewReady() {
    overlay.cancelAnimations();
    overlay.animatorSet = new AnimatorSet();
    overlay.animatorSet.playSequentially(
        overlay.createAnimator(1, 1000L, null),
        overlay.createAnimator(2, 190L, new StartingStepTwoListener(overlay)));
    overlay.animatorSet.start();
  }

  @Override
  public void previewFailed() {
    // RESULT_CANCELED is returned unless a password was already stored.
    Toast.makeText(this, R.string.error_starting_camera, Toast.LENGTH_LONG).show();
    finishWithResult();
  }

  @Override
  public void sourceFailed() {
    Toast.makeText(this, R.string.error_no_camera_available, Toast.LENGTH_LONG).show();
    finishWithResult();
  }

  @Override
  public void endingAnimationFinished() {
    // Reached after the success animation, so psk is set and the parent receives RESULT_OK.
    finishWithResult();
  }

  /**
   * Receives the value posted by BarcodeFocusingProcessor.selectFocus. A null or empty password
   * shows overlay state 8 and leaves the camera running for another scan. A valid one stops the
   * camera, maps the barcode corners and plays five success steps of 920, 150, 110, 820 and 3000
   * ms, 5000 ms in total.
   */
  final void onScanResult(String password) {
    final boolean isPasswordCorrectFormat = !TextUtils.isEmpty(password);

    if (isPasswordCorrectFormat) {
      AppLogger.debug(TAG, "Got the correct setup code, finishing activity");
      psk = password;
      cameraPreview.stop();
      overlay.cancelAnimations();
      // Map the detected barcode corners into overlay coordinates.
      Point[] cornerPoints = overlay.barcode.cornerPoints;
      overlay.scannedCode = password;
      overlay.corners.firstX = overlay.translateX((float) cornerPoints[0].x);
      overlay.corners.firstY = cornerPoints[0].y * overlay.scale;
      overlay.corners.secondX = overlay.translateX((float) cornerPoints[1].x);
      overlay.corners.secondY = cornerPoints[1].y * overlay.scale;
      overlay.corners.thirdX = overlay.translateX((float) cornerPoints[2].x);
      overlay.corners.thirdY = cornerPoints[2].y * overlay.scale;
      overlay.corners.fourthX = overlay.translateX((float) cornerPoints[3].x);
      overlay.corners.fourthY = cornerPoints[3].y * overlay.scale;
      overlay.animatorSet = new AnimatorSet();
      overlay.animatorSet.playSequentially(
          overlay.createAnimator(3, 920L, new SuccessStepThreeListener(overlay)),
          overlay.createAnimator(4, 150L, null),
          overlay.createAnimator(5, 110L, new SuccessStepFiveListener(overlay)),
          overlay.createAnimator(6, 820L, new SuccessStepSixListener(overlay)),
          overlay.createAnimator(7, 3000L, null));
      // Added after the steps are queued; it fires once the whole sequence ends.
      overlay.animatorSet.addListener(new SuccessAnimationEndListener(this));
      overlay.animatorSet.start();
    } else {
      AppLogger.debug(TAG, "Incorrect barcode scanned, no setup code could be found");
      overlay.cancelAnimations();
      overlay.showState(8);
    }
  }

  /**
   * Always sets a result intent. For example, backing out before any scan gives RESULT_CANCELED
   * with an empty intent.
   */
  private void setPskResult() {
    int resultCode = RESULT_CANCELED;
    final Intent intent = new Intent();

    if (!TextUtils.isEmpty(psk)) {
      resultCode = RESULT_OK;
      intent.putExtra(EXTRA_PSK_RESULT, psk);
    }

    setResult(resultCode, intent);
  }

  /**
   * The failure paths and endingAnimationFinished in this class exit through here, so each of them
   * sets a result before finishing.
   */
  private void finishWithResult() {
    setPskResult();
    finish();
  }
}

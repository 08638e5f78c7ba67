package com.google.android.apps.access.wifi.consumer.app.setup.qr;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.util.ErrorUtils;

import java.io.IOException;

import unnamed.BarcodeDetector;
import unnamed.PreviewSize;

/**
 * Displays the camera view with a barcode-detecting graphic overlay.
 */
public class CameraPreview extends ViewGroup {

  /**
   * Callback for preview events.
   */
  public interface Callback {
    /** Called when preview fails to start. */
    void previewFailed();
    /** Called when preview has been started. */
    void previewReady();
  }

  private final SurfaceView surfaceView;
  private final SurfaceHolder surfaceHolder;
  private final Context context;

  private boolean startRequested;
  /**
   * Package-visible so SurfaceCallback can update it.
   */
  boolean surfaceAvailable;
  private boolean hasMeasured;

  private CameraSource cameraSource;
  private Callback previewCallback;
  private BarcodeGraphicOverlay overlay;

  private BarcodeDetector barcodeDetector;
  private boolean flashEnabled;

  public CameraPreview(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    startRequested = false;
    surfaceAvailable = false;
    hasMeasured = false;

    surfaceView = new SurfaceView(context);
    surfaceHolder = surfaceView.getHolder();
    surfaceHolder.addCallback(new SurfaceCallback(this));
    addView(surfaceView);
    setBackgroundColor(getResources().getColor(R.color.jetstream_blue));
  }

  /**
   * Stores callbacks and flash state before startIfReady() so a deferred start still sees them.
   */
  public void start(Callback previewCallback,
      BarcodeGraphicOverlay overlay, boolean startWithFlash) {
    this.previewCallback = previewCallback;
    this.overlay = overlay;
    flashEnabled = startWithFlash;
    requestLayout();
    startRequested = true;
    startIfReady();
  }

  public void setBarcodeDetector(BarcodeDetector barcodeDetector) {
    this.barcodeDetector = barcodeDetector;
  }

  public void stop() {
    if (cameraSource != null) {
      cameraSource.stop();
    }
  }

  public void release() {
    if (cameraSource != null) {
      cameraSource.release();
    }
  }

  /**
   * The flag is kept so the next camera built uses the same setting; before a camera exists only
   * the flag is set.
   */
  public void setFlashEnabled(boolean enableFlash) {
    flashEnabled = enableFlash;
    if (cameraSource != null && !cameraSource.setFlashEnabled(enableFlash)) {
      Logger.w("Tried to change flash setting but failed.");
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    hasMeasured = true;
    startIfReady();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Fallback until the camera reports a real preview size.
    int previewWidth = 320;
    int previewHeight = 240;
    if (cameraSource != null) {
      PreviewSize size = cameraSource.getPreviewSize();
      if (size != null) {
        previewWidth = size.width;
        previewHeight = size.height;
      }
    }

    // Swap width and height measures when in portrait
    if (isPortraitMode()) {
      int tmp = previewWidth;
      previewWidth = previewHeight;
      previewHeight = tmp;
    }

    final int viewWidth = (right - left);
    final int viewHeight = bottom - top;

    int childWidth = viewWidth;
    int childHeight = viewHeight;
    float previewAspectRatio = (float) previewWidth / previewHeight;

    // Scales the preview to fill the view, letting the overflowing side extend past the view.
    if (previewAspectRatio > (float) viewWidth / viewHeight) {
      childWidth = (int) (viewHeight * previewAspectRatio);
    } else {
      childHeight = (int) (viewWidth / previewAspectRatio);
    }

    surfaceView.layout(0, 0, childWidth, childHeight);
    if (overlay != null) {
      overlay.layout(0, 0, childWidth, childHeight);
    }
  }

  // Φ -- Implementation
  // ======================================================================================================

  /** Starts camera preview and overlay drawing if everything is ready. */
  final void startIfReady() {
    // The camera starts only once all three hold; start(), onMeasure() and surfaceCreated() each
    // call this, so whichever arrives last triggers it.
    if (startRequested && surfaceAvailable && hasMeasured) {
      ErrorUtils.checkArgumentNotNull(barcodeDetector, "Must set detector before starting camera");

      // Needs hasMeasured, since the requested preview size comes from the measured view size.
      cameraSource = new CameraSource.Builder(context, barcodeDetector)
          .setFacing(android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK)
          .setRequestedFps(15f)
          .setAutoFocusEnabled(true)
          .setRequestedPreviewSize(getMeasuredWidth(), getMeasuredHeight())
          .setFlashEnabled(flashEnabled)
          .build();

      try {
        cameraSource.start(surfaceHolder);
      } catch (IOException e) {
        Logger.w("Failed to start camera");
        previewCallback.previewFailed();
        startRequested = false;
        return;
      }
      if (overlay != null) {
        PreviewSize size = cameraSource.getPreviewSize();
        // Sorting into min and max makes the overlay's width and height follow the screen
        // orientation, whatever order the preview size reports.
        int min = Math.min(size.width, size.height);
        int max = Math.max(size.width, size.height);
        if (isPortraitMode()) {
          // Flip width and height when in portrait
          overlay.setCameraInfo(min, max, cameraSource.getCameraFacing());
        } else {
          overlay.setCameraInfo(max, min, cameraSource.getCameraFacing());
        }
      }
      previewCallback.previewReady();
      // Clearing this stops later measure passes or surface recreation from building a second
      // camera; start() must be called again to restart.
      startRequested = false;
    }
  }

  private boolean isPortraitMode() {
    // Need to be careful to use the right value of getResources() here; it depends on the current
    // configuration (rotation, screen size, etc.). If it were cached when context was constructed,
    // it wouldn't work very well if either changes.
    return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
  }
}

/*
 * Shows a camera preview that feeds frames to a QR detector, and starts the camera only once three
 * things have happened: start has been called, the drawing surface exists, and the view has been
 * measured. Each of start, the surface-created callback and onMeasure sets its flag and calls
 * startIfReady, so whichever comes last builds and starts the camera source. The detector must be
 * set through setBarcodeDetector before that point. onLayout sizes the surface and the optional
 * overlay to cover the view while keeping the preview's aspect ratio. Outcomes reach the caller
 * through Callback.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.ui.impl.qr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.libraries.access.util.ErrorUtils;

import java.io.IOException;

import unnamed.AppLogger;
import unnamed.CameraSize;
import unnamed.QrCodeDetector;

/** Manages the camera for the setup flow, allows callbacks to interface with the camera. */
public class CameraPreview extends ViewGroup {
  public final Context context;
  public final SurfaceView surfaceView;
  public final SurfaceHolder surfaceHolder;

  public CameraSource cameraSource;
  public QrCodeDetector barcodeDetector;

  public Callback previewCallback;
  public BarcodeGraphicOverlay overlay;

  /**
   * Kept so that a source built later in startIfReady picks up the setting.
   */
  public boolean flashEnabled;
  /**
   * These three flags gate startIfReady, and all must be true before a camera source is built.
   */
  public boolean startRequested;
  public boolean surfaceAvailable;
  public boolean hasMeasured;

  // Callback interface for caller to receive updates on the notable changes to the camera
  public interface Callback {
    // Called when preview succesfully started
    void previewReady();

    // Called when preview failed to start
    void previewFailed();

    // Called when source failed to find the camera
    void sourceFailed();
  }

  public CameraPreview(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;

    startRequested = false;
    surfaceAvailable = false;
    hasMeasured = false;

    surfaceView = new SurfaceView(context);
    surfaceHolder = surfaceView.getHolder();
    surfaceHolder.addCallback(
          new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
              surfaceAvailable = true;
              startIfReady();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
              // Clearing the flag stops startIfReady from building a source until the surface is
              // recreated. The source is stopped here but not released.
              surfaceAvailable = false;
              stop();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
              // Unimplemented
            }
          });
    addView(surfaceView);

    setBackgroundColor(getResources().getColor(R.color.jetstream_blue));
  }

  // Start the camera
  public void start(Callback callback, BarcodeGraphicOverlay overlay, boolean useFlash) {
    this.previewCallback = callback;
    this.overlay = overlay;
    this.flashEnabled = useFlash;
    // Asks for a new layout pass so that onLayout can position the overlay just passed in.
    requestLayout();
    startRequested = true;
    startIfReady();
  }

  public void setBarcodeDetector(QrCodeDetector detector) {
    barcodeDetector = detector;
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

  public void setFlashEnabled(boolean enabled) {
    this.flashEnabled = enabled;
    // With no source yet, only the flag is stored for startIfReady to apply. After that, a failed
    // toggle is only logged.
    if (cameraSource != null && !cameraSource.setFlashEnabled(enabled)) {
      AppLogger.error(null, "Tried to change flash setting but failed.");
    }

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    hasMeasured = true;
    startIfReady();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Fallback size, used until a source exists or when it reports no preview size.
    int previewWidth = 320;
    int previewHeight = 240;
    if (cameraSource != null) {
      CameraSize size = cameraSource.getPreviewSize();
      if (size != null) {
        previewWidth = size.width;
        previewHeight = size.height;
      }
    }

    // Swap width and height sizes when in portrait, since it will be rotated by
    // 90 degrees
    if (isPortraitMode()) {
      int tmp = previewWidth;
      previewWidth = previewHeight;
      previewHeight = tmp;
    }

    final int viewWidth = r - l;
    final int viewHeight = b - t;

    int childWidth;
    int childHeight;
    int childXOffset = 0;
    int childYOffset = 0;

    // Example: a 640x480 preview in portrait becomes 480x640, giving a ratio of 0.75. A 1080x1920
    // view has a ratio of 0.5625, so the first branch applies: height 1920, width 1440, and an x
    // offset of 180.
    float widthRatio = (float) previewWidth / (float) previewHeight;

    if (widthRatio > (float) viewWidth / (float) viewHeight) {
      // Preview is wider than the view: fill the height and crop the sides
      childHeight = viewHeight;
      childWidth = (int) (childHeight * widthRatio);
      childXOffset = (childWidth - viewWidth) / 2;
    } else {
      // Preview is taller than the view: fill the width and crop top and bottom
      childWidth = viewWidth;
      childHeight = (int) (childWidth / widthRatio);
      childYOffset = (childHeight - viewHeight) / 2;
    }

    // Negative offsets push the child past the view edges so the overflow is clipped evenly. The
    // overlay gets the same bounds so that its drawing lines up with the preview.
    surfaceView.layout(0 - childXOffset, 0 - childYOffset,
          childWidth - childXOffset, childHeight - childYOffset);

    if (overlay != null) {
      overlay.layout(0 - childXOffset, 0 - childYOffset,
            childWidth - childXOffset, childHeight - childYOffset);
    }
  }

  @SuppressLint("MissingPermission")
  final void startIfReady() {
    // previewCallback is non-null whenever startRequested is true, because only start sets that
    // flag and it sets the callback first.
    if (startRequested && surfaceAvailable && hasMeasured) {
      ErrorUtils.checkArgumentNotNull(barcodeDetector,
            "Must set detector before starting camera");

      cameraSource = new CameraSource.Builder(context, barcodeDetector)
            .setFacing(0)
            .setRequestedFps(15.0f)
            .setAutoFocusEnabled(true)
            .setRequestedPreviewSize(getMeasuredWidth(), getMeasuredHeight())
            .setFlashEnabled(flashEnabled)
            .build();

      try {
        cameraSource.start(surfaceHolder);
      } catch (IOException ioe) {
        AppLogger.error(null, "Failed to start camera");
        previewCallback.previewFailed();
        return;
      } catch (RuntimeException ioe) {
        AppLogger.error(null, "Failed to locate camera");
        previewCallback.sourceFailed();
        return;
      }

      if (overlay != null) {
        CameraSize size = cameraSource.getPreviewSize();
        // The overlay receives the preview dimensions ordered to match the screen: the smaller
        // value comes first in portrait and second in landscape.
        int min = Math.min(size.width, size.height);
        int max = Math.max(size.width, size.height);
        if (isPortraitMode()) {
          overlay.setCameraInfo(min, max, cameraSource.getCameraFacing());
        } else {
          overlay.setCameraInfo(max, min, cameraSource.getCameraFacing());
        }
      }
      previewCallback.previewReady();
      // Cleared only after success, so later onMeasure calls do not build a second source.
      startRequested = false;
    }
  }

  private boolean isPortraitMode() {
    return context.getResources().getConfiguration().orientation ==
      Configuration.ORIENTATION_PORTRAIT;
  }
}

/*
 * Passes the preview surface's lifecycle to CameraPreview: creation marks the surface available
 * and tries to start the camera, and destruction clears that flag and stops it.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.qr;

import android.view.SurfaceHolder;

class SurfaceCallback implements SurfaceHolder.Callback {
  final CameraPreview preview;

  SurfaceCallback(CameraPreview preview) {
    this.preview = preview;
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    preview.surfaceAvailable = true;
    // Starts the camera only if start was requested and the view has been measured.
    preview.startIfReady();
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    preview.surfaceAvailable = false;
    preview.stop();
  }
}

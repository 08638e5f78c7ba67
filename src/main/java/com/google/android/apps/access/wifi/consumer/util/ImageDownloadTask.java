package com.google.android.apps.access.wifi.consumer.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.AppLogger;

/** Task for asynchronously downloading images from URL. */
public class ImageDownloadTask extends AsyncTask<Void, Void, Bitmap> {

  /** Timeout while trying to connect. */
  public static final int CONNECT_TIMEOUT_MS = 5000;

  /** Timeout while reading. */
  public static final int READ_TIMEOUT_MS = 5000;

  /** The image URL to download. */
  public final String imageUrl;

  /** The callback notified of download results. */
  public final Callback callback;

  /**
   * Constructs a new task.
   *
   * @param imageUrl The URL of the image to download.
   * @param callback The callback notified when the image has been downloaded.
   */
  public ImageDownloadTask(String imageUrl, Callback callback) {
    this.imageUrl = imageUrl;
    this.callback = callback;
  }

  @Override
  protected Bitmap doInBackground(Void... voids) {
    try {
      // Any failure, whether a malformed URL, a timeout, an error status surfacing from
      // getInputStream, or an I/O error, is logged and yields null. decodeStream also returns null
      // for data it cannot decode.
      URL url = new URL(imageUrl);
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      try {
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(READ_TIMEOUT_MS);
        InputStream inputStream = connection.getInputStream();
        try {
          // Convert the InputStream into a bitmap
          return BitmapFactory.decodeStream(inputStream);
        } finally {
          inputStream.close();
        }
      } finally {
        connection.disconnect();
      }
    } catch (Exception e) {
      AppLogger.errorWithThrowable(null, e, "Exception encountered trying to fetch image.");
      return null;
    }
  }

  @Override
  protected void onPostExecute(Bitmap result) {
    // AsyncTask runs this on the UI thread. A null bitmap means the download failed.
    callback.onImageDownloaded(imageUrl, result);
  }

  /** Starts this task. */
  protected void startTask() {
    // Runs on the shared executor from DependencyFactory rather than AsyncTask's default executor.
    executeOnExecutor(DependencyFactory.get().getExecutor());
  }

  /** A callback for when an image has been downloaded. */
  public interface Callback {

    /**
     * Called when download has completed.
     *
     * @param imageUrl The URL of the downloaded image.
     * @param bitmap The resulting bitmap, or null if the download failed.
     */
    void onImageDownloaded(String imageUrl, Bitmap bitmap);

  }

}

package com.google.android.apps.access.wifi.consumer.util;

import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Downloads, caches, and delivers images.
 *
 * Iff the result is not already cached, it delivers the result onto the UI thread.
 */
public class ImageDownloader implements ImageDownloadTask.Callback{

  /** Callback notified of image download results. */
  public interface Callback {
    /**
     * Called when the image has been downloaded or retrieved from cache.
     *
     * @param targetView The view where this callback was requested from.
     * @param result The image.
     */
    void onImageFetchResult(View targetView, Bitmap result);
  }

  /** Reference to callback to notify of result. */
  public Callback callback;

  /** Cache in which to store the downloaded images. */
  public final LruCache<String, Bitmap> imageCache;

  /** Maps image URLs to tasks which are currently running to download images. */
  public final Map<String, RunningTask> runningTasks;

  /** Stores a running task and the target views which are waiting for this task's result. */
  static class RunningTask {
    /** Download task. */
    public final ImageDownloadTask downloadTask;

    /** Target views. Typically, this list is a singleton. */
    public final List<View> targetViews;

    /**
     * Several views can wait on one download of the same URL.
     */
    RunningTask(ImageDownloadTask downloadTask, List<View> targetViews) {
      this.downloadTask = downloadTask;
      this.targetViews = targetViews;
    }
  }

  /**
   * Creates a new instance of {@link ImageDownloader}.
   *
   * @param imageCache The cache to use to store downloaded images.
   */
  public ImageDownloader(LruCache<String, Bitmap> imageCache) {
    this.imageCache = imageCache;
    this.runningTasks = new HashMap<>();
  }

  /** Sets the callback to notify of results. */
  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  /**
   * Returns whether there is already an image cached for the provided URL. Useful when deciding
   * how to handle a UI update, such as running an animation.
   *
   * @param imageUrl The URL of the image.
   */
  public boolean hasCachedImage(String imageUrl) {
    return imageCache.get(imageUrl) != null;
  }

  /**
   * Requests the image retrieved from the provided URL and associated target view, and notifies
   * the callback when downloaded. It is not valid for the same target view to reference multiple
   * URLs.
   *
   * @param imageUrl The URL of the image.
   * @param targetView The view associated with this image. It will be referenced when delivering
   *                   the callback.
   */
  public void fetchImage(String imageUrl, View targetView) {
    // The view's tag holds the last URL it was requested for. A view still waiting in a running
    // task's list is rejected, and the method returns without changing anything.
    String tagImageDownloaderUrl = (String) targetView.getTag(R.id.tag_image_downloader_url);
    RunningTask runningTaskUsingView = (tagImageDownloaderUrl != null
            ? runningTasks.get(tagImageDownloaderUrl)
            : null);
    String errorMessage = "A task is already running for this view";
    if (!ErrorUtilities.checkState((tagImageDownloaderUrl == null
            || runningTaskUsingView == null
            || !runningTaskUsingView.targetViews.contains(targetView)),
            errorMessage)) {
      return;
    }

    // Check if the image is already cached.
    Bitmap cachedImage = imageCache.get(imageUrl);
    if (cachedImage != null) {
      // There is a cached image. Immediately notify the listener and return.
      callback.onImageFetchResult(targetView, cachedImage);
      return;
    }

    RunningTask runningTask = runningTasks.get(imageUrl);
    // At most one download runs per URL. Later requests for the same URL only add their view to
    // the waiting list.
    if (runningTask == null) {
      // Start up a new task.
      ImageDownloadTask imageDownloadTask = createImageDownloadTask(imageUrl, this);
      List<View> tempTargetViews = new ArrayList<>(1);
      tempTargetViews.add(targetView);
      runningTasks.put(imageUrl, new RunningTask(imageDownloadTask, tempTargetViews));
      imageDownloadTask.startTask();
    } else {
      // There is already a running task for this. Add the view to the set of target views.
      List<View> targetViews = runningTask.targetViews;
      targetViews.add(targetView);
    }
    // The tag lets removeTargetView and later fetches find the task this view is waiting on.
    targetView.setTag(R.id.tag_image_downloader_url, imageUrl);
  }

  /**
   * Removes the provided target view from the target views of any pending tasks, thereby negating
   * the delivery of any callback.
   *
   * @param targetView The view to remove from the set of target views.
   */
  public void removeTargetView(View targetView) {
    Object imageDownloaderUrl = targetView.getTag(R.id.tag_image_downloader_url);
    if (imageDownloaderUrl != null) {
      RunningTask runningTask = runningTasks.get((String) imageDownloaderUrl);
      if (runningTask != null) {
        // The download itself keeps running and still fills the cache; only delivery to this view
        // is dropped.
        runningTask.targetViews.remove(targetView);
      }
    }
  }

  /**
   * Removes all target views from the target views of any pending tasks, thereby negating the
   * delivery of any callback.
   */
  public void removeAllTargetViews() {
    for (RunningTask tempRunningTask : runningTasks.values()) {
      tempRunningTask.targetViews.clear();
    }
  }

  /**
   * Stops all running tasks.
   */
  public void stop() {
    for (RunningTask task : runningTasks.values()) {
      // cancel(false) does not interrupt the download, but AsyncTask skips onPostExecute for
      // cancelled tasks, so no results are delivered.
      task.downloadTask.cancel(false);
    }
    runningTasks.clear();
  }

  /** {@inheritDoc}. */
  @Override
  public void onImageDownloaded(String imageUrl, Bitmap result) {
    // Removing the entry first means a later fetch of this URL either hits the cache or starts a
    // new download. A failed download notifies none of the waiting views.
    RunningTask runningTask = runningTasks.remove(imageUrl);
    if (result != null) {
      imageCache.put(imageUrl, result);
      List<View> targetViews = runningTask.targetViews;
      for (View targetView : targetViews) {
        callback.onImageFetchResult(targetView, result);
      }
    }
  }

  /**
   * Creates a new {@link ImageDownloadTask}.
   *
   * @param imageUrl The image URL to download.
   * @param listener The callback to notify of results.
   * @return The new image download task.
   */
  protected ImageDownloadTask createImageDownloadTask(
          String imageUrl,
          ImageDownloadTask.Callback listener) {
    // Subclasses can override this to supply a different task.
    return new ImageDownloadTask(imageUrl, listener);
  }
}

package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.IOException;

import unnamed.AppLogger;

/**
 * Plays one video clip at a time on a {@link TextureView} put into a frame, and says when a clip
 * ends or fails.
 */
public class TextureViewVideoPlayer implements TextureView.SurfaceTextureListener {
  public static final String TAG = "TextureViewVideoPlayer";

  /** Told when a clip has played to its end (true) or could not be played (false). */
  public interface Listener {
    void onComplete(boolean success);
  }

  public final Context context;
  public final FrameLayout frame;
  public final Listener listener;
  public TextureView textureView;
  public MediaPlayer mediaPlayer;
  public Surface surface;
  public Runnable onPreparedCallback;
  /** Width divided by height; 0 fills the frame. */
  public float aspectRatio;

  public TextureViewVideoPlayer(Context context, FrameLayout frame, Listener listener) {
    this.context = context;
    this.frame = frame;
    this.listener = listener;
  }

  public void setOnPreparedCallback(Runnable onPreparedCallback) {
    this.onPreparedCallback = onPreparedCallback;
  }

  /** Puts the video view into the frame. */
  public void initialize() {
    if (textureView == null) {
      textureView = new TextureView(context);
      textureView.setSurfaceTextureListener(this);
      frame.addView(textureView, new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
  }

  public void setVideoAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
    if (textureView != null && aspectRatio > 0 && frame.getWidth() > 0) {
      textureView.getLayoutParams().height = (int) (frame.getWidth() / aspectRatio);
      textureView.requestLayout();
    }
  }

  /** Plays the clip at {@code uri} from its start, in place of the one playing. */
  public void loadUri(Uri uri) {
    stopPlayback();
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setOnPreparedListener(player -> {
      player.start();
      if (onPreparedCallback != null) {
        onPreparedCallback.run();
      }
    });
    mediaPlayer.setOnCompletionListener(player -> listener.onComplete(true));
    mediaPlayer.setOnErrorListener((player, what, extra) -> {
      AppLogger.error(TAG, "Video error %d/%d", what, extra);
      listener.onComplete(false);
      return true;
    });
    try {
      mediaPlayer.setDataSource(context, uri);
      if (surface != null) {
        mediaPlayer.setSurface(surface);
      }
      mediaPlayer.prepareAsync();
    } catch (IOException | IllegalStateException e) {
      AppLogger.error(TAG, "Cannot play %s: %s", uri, e.getMessage());
      listener.onComplete(false);
    }
  }

  /** Plays the current clip again from its start. */
  public void rewind() {
    if (mediaPlayer != null) {
      mediaPlayer.seekTo(0);
      mediaPlayer.start();
    }
  }

  public void stopPlayback() {
    if (mediaPlayer != null) {
      mediaPlayer.reset();
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  /** Stops and lets go of the player; the view stays for the next clip. */
  public void release() {
    stopPlayback();
  }

  /** Stops, and removes the video view from the frame. */
  public void dispose() {
    stopPlayback();
    if (textureView != null) {
      frame.removeView(textureView);
      textureView = null;
    }
    if (surface != null) {
      surface.release();
      surface = null;
    }
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    surface = new Surface(surfaceTexture);
    if (mediaPlayer != null) {
      mediaPlayer.setSurface(surface);
    }
    setVideoAspectRatio(aspectRatio);
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {}

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    if (mediaPlayer != null) {
      mediaPlayer.setSurface(null);
    }
    if (surface != null) {
      surface.release();
    }
    surface = null;
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {}
}

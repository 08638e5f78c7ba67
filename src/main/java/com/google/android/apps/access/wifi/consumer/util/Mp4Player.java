package com.google.android.apps.access.wifi.consumer.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;

import unnamed.AppLogger;

/**
 * A MP4 video player. Extracts the various video clips from a set of raw MP4s. Movie clips are
 * played via TextureViewVideoPlayer.
 */
public class Mp4Player {

  /** The intro clip of the animation. */
  public static final int CLIP_PREFIX = 1;
  /** The main loop of the animation. */
  public static final int CLIP_CYCLE = 2;
  /** The exit animation. */
  public static final int CLIP_SUFFIX = 3;

  public final TextureViewVideoPlayer videoPlayer;
  public Runnable completionCallback = null;
  /** Set when the animation should leave the cycle clip and play the exit clip. */
  public boolean exitAnimation = false;
  public Event eventCallback = null;
  // Clip playing info (this is ALL set up inside setBaseName())
  public String baseClipName;
  // The CLIP_* constant (above) for the currently-playing clip.
  public int nowPlaying;
  // Are we playing anything?
  public boolean isPlaying;
  // How many times have we run through the cycle clip?
  public int loopCount = 0;
  // Suffix to use on the base clip name when finding the movie resource by name (see
  // getVideoResource())
  public String baseClipNameSuffix = "";
  // Normally we'll use a resource id found by name (see getVideoResource()) but clients can
  // use setAlternate{Cycle,Suffix}ClipName() to override that.
  public String alternateCycleClip;
  public String alternateSuffixClip;

  /** Constructor */
  public Mp4Player(FrameLayout frame, Context context) {
    this.context = context;
    videoPlayer =
        DependencyFactory.get()
            .createTextureViewVideoPlayer(
                context,
                frame,
                new TextureViewVideoPlayer.Listener() {
                  @Override
                  public void onComplete(boolean success) {
                    clipDone(success);
                  }
                });
  }

  /** Allows subscription to the onPrepared callback. */
  public void setOnPreparedCallback(Runnable onPreparedCallback) {
    videoPlayer.setOnPreparedCallback(onPreparedCallback);
  }

  public void initialize() {
    AppLogger.debug(TAG, "Initializing video player");

    videoPlayer.initialize();
  }

  /**
   * Start an animation. Overwrites any animation playing.
   *
   * @param basename Which animation to play. MP4s are looked up by resource name, so the right
   *     baseName is needed for the animation itself.
   * @return Returns this object for chain while building up clip info.
   */
  public Mp4Player setBaseName(String basename) {
    AppLogger.info(TAG, "Setting movie basename: (%s)", basename);

    // Asking for the animation that is already running is ignored, so it is not restarted from the
    // prefix.
    if (basename != null && basename.equals(baseClipName) && isPlaying) {
      AppLogger.warning(TAG, "Setting clip to existing clip, ignore");
      return this;
    }
    // The reset clears both alternate clip names. Set alternates after setBaseName. This works
    // because the cycle and suffix clips are only looked up once the prefix finishes.
    resetCurrentMovieState();
    baseClipName = basename;
    if (baseClipName != null) {
      isPlaying = true;
      doClip(CLIP_PREFIX);
    }
    return this;
  }

  /**
   * Set a suffix to use on the base clip name when finding the movie resource by name (see
   * getVideoResource()).
   *
   * @param suffix Suffix to be appended to the animation resource.
   */
  public void setBaseNameSuffix(String suffix) {
    baseClipNameSuffix = suffix;
  }

  /**
   * Runs the callback right away if no movie is playing; otherwise asks the movie to leave the
   * cycle clip and runs the callback when playback is done.
   */
  public void exitAnimation(Runnable cb) {
    // With nothing playing, the callback runs synchronously on the calling thread.
    if (!isPlaying) {
      AppLogger.info(TAG, "Immediate callback because we're not in a movie");
      if (cb != null) {
        cb.run();
      }
    } else {
      AppLogger.info(TAG, "Waiting for movie exit");
      // Replaces any callback still waiting from an earlier call. The cycle clip stops looping at
      // its next completion.
      completionCallback = cb;
      exitAnimation = true;
    }
  }

  /** Stop the video and reset the movie state. */
  public void stopPlayback() {
    AppLogger.info(TAG, "Video stop requested");
    resetCurrentMovieState();
    videoPlayer.stopPlayback();
  }

  /** Release the video player's resources. */
  public void release() {
    AppLogger.info(TAG, "Releasing video player");
    resetCurrentMovieState();
    videoPlayer.release();
  }

  /** Dispose the video player's resources. */
  public void dispose() {
    AppLogger.info(TAG, "Disposing video player");
    // Unlike release, this leaves the movie state as it is.
    videoPlayer.dispose();
  }

  /**
   * Pick an alternate clip name to use as the CLIP_SUFFIX. Clears when the movie state is reset.
   *
   * @param suffix Override the name-determined clip.
   */
  public void setAlternateSuffixClipName(String suffix) {
    alternateSuffixClip = suffix;
  }

  /**
   * Pick an alternate clip name to use as the CLIP_CYCLE. Clears when the movie state is reset.
   *
   * @param cycle Override the name-determined clip.
   */
  public void setAlternateCycleClipName(String cycle) {
    alternateCycleClip = cycle;
  }

  /** Sets the aspect ratio of the video. */
  public void setVideoAspectRatio(float aspectRatio) {
    videoPlayer.setVideoAspectRatio(aspectRatio);
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  /**
   * @param callback a callback hook that gets notified when a phase in the animation completes.
   * @return Returns this object for building out anything else
   */
  public Mp4Player setClipCallback(Event callback) {
    eventCallback = callback;
    return this;
  }

  private void rewind() {
    AppLogger.debug(TAG, "Rewinding");
    videoPlayer.rewind();
  }

  private Uri resourceToUri(int resourceID) {
    String packageName = context.getPackageName();
    return Uri.parse(new StringBuilder(31 + packageName.length())
            .append("android.resource://")
            .append(packageName)
            .append("/")
            .append(resourceID)
            .toString());
  }

  private int getVideoResource(String base, int clip) {
    int resourceId;
    // Name of the actual resource.
    String clip_name = new StringBuilder(11 + String.valueOf(base).length())
            .append(base)
            .append(clip)
            .toString();
    // While normally built from the base name, clients can override this.
    if (alternateCycleClip != null && clip == CLIP_CYCLE) {
      clip_name = alternateCycleClip;
    } else if (alternateSuffixClip != null && clip == CLIP_SUFFIX) {
      clip_name = alternateSuffixClip;
    }
    AppLogger.debug(null, "Will look for clip name: " + clip_name);
    resourceId =
        this.context
            .getResources()
            .getIdentifier(clip_name, "raw", this.context.getPackageName());
    // getIdentifier returns 0 when no resource has that name.
    if (resourceId != 0) {
      AppLogger.debug(TAG, "Found clip: " + clip_name);
    } else {
      AppLogger.error(TAG, "Couldn't find clip: " + clip_name);
    }
    return resourceId;
  }

  private void doClip(int which) {
    nowPlaying = which;
    // A missing clip is treated as a failed completion, so the sequence moves on at once. A
    // missing prefix goes to cycle, a missing cycle goes to suffix, and a missing suffix finishes.
    if (!startClip(which)) {
      if (which == CLIP_CYCLE) {
        AppLogger.info(TAG, "Cycling clip is missing");
      }
      clipDone(false);
    }
  }

  private boolean startClip(int clip) {
    int resourceId;
    // Reset for every clip, so the loop count reported for a cycle clip counts only that clip's
    // rewinds.
    loopCount = 0;
    resourceId = getVideoResource(baseClipName + baseClipNameSuffix, clip);
    // The unsuffixed name is tried only when a non-empty suffix failed to match.
    if (resourceId == 0 && !TextUtils.isEmpty(baseClipNameSuffix)) {
      // Fallback to the original clip name if the suffix didn't work.
      resourceId = getVideoResource(baseClipName, clip);
      AppLogger.debug(TAG, "falling back to default clip: %s[%s]", baseClipName, baseClipNameSuffix);
    }
    if (resourceId != 0) {
      Uri uri = resourceToUri(resourceId);
      videoPlayer.loadUri(uri);
    } else {
      AppLogger.debug(TAG, "No clip found for %s%d", baseClipName, clip);
      return false;
    }
    return true;
  }

  /**
   * Called by TextureViewVideoPlayer when a clip finishes.
   *
   * @param success Whether the clip played successfully.
   */
  /* package */ final void clipDone(boolean success) {
    AppLogger.debug(
        TAG, "Clip %s%d done with success: %b", baseClipName, nowPlaying, success);
    // Reports the clip that just finished, before the state moves on.
    if (eventCallback != null) {
      eventCallback.done(nowPlaying, loopCount);
    }
    // The cycle rewinds only while it plays successfully and no exit is requested. A failed cycle
    // moves to the suffix even without an exit request.
    if (nowPlaying == CLIP_CYCLE && success && !exitAnimation) {
      loopCount++;
      rewind();
    } else if (nowPlaying == CLIP_PREFIX) {
      doClip(CLIP_CYCLE);
    } else if (nowPlaying == CLIP_CYCLE) {
      doClip(CLIP_SUFFIX);
    } else if (nowPlaying == CLIP_SUFFIX) {
      done();
    }
  }

  private void done() {
    AppLogger.info(TAG, "Done Playing");
    // Captured first because the reset clears it. Running it after the reset lets the callback
    // start a new animation.
    Runnable cb = completionCallback;
    resetCurrentMovieState();
    if (cb != null) {
      cb.run();
    }
  }

  /**
   * baseClipNameSuffix is not cleared here, so it carries over to the next animation.
   */
  private void resetCurrentMovieState() {
    isPlaying = false;
    baseClipName = null;
    exitAnimation = false;
    completionCallback = null;
    nowPlaying = CLIP_PREFIX;
    loopCount = 0;
    alternateCycleClip = null;
    alternateSuffixClip = null;
  }

  public static final String TAG = Mp4Player.class.getSimpleName();

  // Hold onto the context we were given in the constructor for resource lookups.
  public Context context;

  /** Clients implement an Event in order to allow notify callbacks after various Clip events. */
  public interface Event {
    /**
     * Called whenever a clip has finished
     *
     * @param whichClip a CLIP_* constant for what just finished playing (PREFIX, CYCLE, or SUFFIX)
     * @param numLoops How many times the Cycling animation has looped.
     */
    public void done(int whichClip, int numLoops);
  }
}

/*
 * Inflates the shared getting-started layout for setup screens, binds its common views into
 * protected fields, and plays an intro video whenever the screen is resumed. Subclasses call
 * super.onViewCreated first and then fill the bound title, description and buttons with their own
 * text and actions. The player is built in onViewCreated, initialized and started in onResume, and
 * released in onPause, so each return to the screen replays the clip. Orientation sets the still
 * image's scale type and the text padding, both at view creation and on later configuration
 * changes.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import unnamed.AppLogger;
import com.google.android.apps.access.wifi.consumer.util.Mp4Player;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;

/** Parent class for setup screens built on the shared "Getting Started" layout. */
public abstract class SetupIntroFragment extends Fragment {
  private static final String TAG = SetupIntroFragment.class.getSimpleName();

  /**
   * Handed to the player through setBaseName before each playback in animation().
   */
  private static final String VIDEO_HOUSE_TRANSFORMATION = "setup_house_transformation";

  // Commonly referenced layout elements
  protected View bottomBarLayout;
  protected FrameLayout videoFrame;
  protected ImageView videoStillContainer;
  /**
   * Valid from onViewCreated on; it is initialized in each onResume and released in each onPause,
   * so calls on it belong between those two callbacks.
   */
  protected Mp4Player mp4Player;
  protected TextView titleTextView;
  protected View cloudUsageStatsToggleView;
  protected SwitchCompat cloudUsageStatsToggle;
  protected Button primaryButton;
  protected Button secondaryButton;
  /**
   * Bound to the text_view_tos view and reused by subclasses as a general description line.
   */
  protected TextView descriptionTextView;

  @Override
  public View onCreateView(
      LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the parent
    // itself.
    return layoutInflater.inflate(R.layout.fragment_getting_started, parent, false);
  }

  @Override
  public void onViewCreated(final View view, Bundle savedInstanceState) {
    bottomBarLayout = view.findViewById(R.id.layout_bottom_bar);
    videoFrame = view.findViewById(R.id.video_frame);
    // The player draws into videoFrame, so it can only be created after that view has been looked
    // up.
    mp4Player = DependencyFactory.get().createMp4Player(videoFrame, getActivity());
    videoStillContainer = view.findViewById(R.id.video_still_container);

    titleTextView = view.findViewById(R.id.text_view_title);
    cloudUsageStatsToggleView = view.findViewById(R.id.view_cloud_usage_stats_toggle);
    cloudUsageStatsToggle = view.findViewById(R.id.toggle_cloud_usage_stats);
    primaryButton = view.findViewById(R.id.primary_button);
    secondaryButton = view.findViewById(R.id.secondary_button);
    descriptionTextView = view.findViewById(R.id.text_view_tos);
    // The shared layout's own start button belongs to the getting started screen; these screens
    // use the primary button instead.
    view.findViewById(R$id.button_get_started).setVisibility(View.GONE);
    // Subclasses set the primary button's label and click action after this method returns.
    primaryButton.setVisibility(View.VISIBLE);

    // Height to width ratio of the video (9:16).
    mp4Player.setVideoAspectRatio(0.5625F);

    // Applies the current orientation once at creation; later changes arrive through
    // onConfigurationChanged.
    updateUiForConfiguration(getResources().getConfiguration());
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    AppLogger.debug(TAG, "Handling configuration change");
    super.onConfigurationChanged(newConfig);
    updateUiForConfiguration(newConfig);
  }

  /**
   * Landscape gives the title a smaller top padding (xs instead of xl) and the description a
   * smaller bottom padding (l instead of xxxl), and fits the whole still image inside its view.
   * Any other orientation, including an undefined one, takes the cropped, roomier portrait branch.
   */
  private void updateUiForConfiguration(Configuration config) {
    if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      videoStillContainer.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      UiUtilities.updatePadding(
          getContext(),
          titleTextView,
          R.dimen.activity_horizontal_margin,
          R.dimen.xs_space,
          R.dimen.activity_horizontal_margin,
          R.dimen.l_space);
      UiUtilities.updatePadding(
          getContext(),
          descriptionTextView,
          R.dimen.activity_horizontal_margin,
          R.dimen.no_space,
          R.dimen.activity_horizontal_margin,
          R.dimen.l_space);
    } else {
      videoStillContainer.setScaleType(ImageView.ScaleType.CENTER_CROP);
      UiUtilities.updatePadding(
          getContext(),
          titleTextView,
          R.dimen.activity_horizontal_margin,
          R.dimen.xl_space,
          R.dimen.activity_horizontal_margin,
          R.dimen.l_space);
      UiUtilities.updatePadding(
          getContext(),
          descriptionTextView,
          R.dimen.activity_horizontal_margin,
          R.dimen.no_space,
          R.dimen.activity_horizontal_margin,
          R.dimen.xxxl_space);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-initialized on every resume because onPause released it.
    mp4Player.initialize();
    animation();
  }

  @Override
  public void onPause() {
    super.onPause();
    // The clip callback is cleared before release; the next onResume sets the player up again.
    mp4Player.setClipCallback(null);
    mp4Player.release();
  }

  /**
   * No-op hook, called before the bottom bar and video frame are hidden.
   */
  protected void onAnimationStarting() {}

  /**
   * No-op hook, called after the bottom bar is shown again.
   */
  protected void onAnimationComplete() {}

  private void animation() {
    onAnimationStarting();
    // The buttons stay hidden until the callback given to exitAnimation runs, and the video frame
    // stays hidden until the player reports it is prepared.
    bottomBarLayout.setVisibility(View.GONE);
    videoFrame.setVisibility(View.GONE);
    mp4Player.setOnPreparedCallback(
        () -> {
          videoFrame.setVisibility(View.VISIBLE);
          // Announces the animation to accessibility services once the video is shown.
          videoFrame.setContentDescription(getResources().getString(R.string.load_animation_talkback));
        });
    mp4Player.setBaseName(VIDEO_HOUSE_TRANSFORMATION);
    mp4Player.exitAnimation(
        () -> {
          bottomBarLayout.setVisibility(View.VISIBLE);
          // Replaces the loading description so screen readers report that the animation has
          // finished.
          videoFrame.setContentDescription(getResources().getString(R.string.finish_animation_talkback));
          onAnimationComplete();
        });
  }
}

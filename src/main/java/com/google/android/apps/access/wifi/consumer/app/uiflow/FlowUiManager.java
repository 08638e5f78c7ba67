/*
 * Binds the setup-flow views already inflated in the activity and redraws them from a UiState,
 * optionally coordinating an Mp4Player clip with each screen. setNextUiState is the entry point:
 * it may start a fade, stores the state, then calls endVideo, which either runs the redraw
 * runnable at once or hands it to the player's exit animation. The runnable applies every update
 * method in a fixed order and ends by enqueueing the next clip. The fields uiState,
 * currentlyPlayingVideo, isEndingVideo and textWatcher carry state between calls. As the list's
 * Callback, it serves rows from the current uiState and updates selection and buttons on clicks.
 */
package com.google.android.apps.access.wifi.consumer.app.uiflow;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ButtonDescriptor;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$InputValidator;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ListItemDescriptor;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$LiveTitleProvider;
import com.google.android.apps.access.wifi.consumer.app.views.MultiSelectRecyclerView;
import com.google.android.apps.access.wifi.consumer.app.views.MultiSelectRecyclerView.Callback;
import com.google.android.apps.access.wifi.consumer.util.IdlingResourceHelper;
import com.google.android.apps.access.wifi.consumer.util.IdlingResourceHelper.JetstreamIdlingResource;
import com.google.android.apps.access.wifi.consumer.util.Mp4Player;
import com.google.android.apps.access.wifi.consumer.util.UiUtilities;
import com.google.android.apps.access.wifi.consumer.util.Utilities;

import java.util.List;

import unnamed.AppLogger;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Manages the UI of an initial set up flow screen based on the current UiState.
 */
public class FlowUiManager implements Callback {

  public static final String TAG = FlowUiManager.class.getSimpleName();
  /**
   * Appended to the state's video base name by setPlayFailOutro to pick the failure outro clip, so
   * a base name "setup" becomes "setup4".
   */
  public static final String FAIL_OUTRO_SUFFIX = "4";
  /**
   * Applied to the negative button on white backgrounds after the enabled/disabled alpha is set,
   * so it replaces that alpha.
   */
  public static final float ALPHA_NEGATIVE_BUTTON_ON_WHITE_BACKGROUND = 0.56f;
  /**
   * Cycle number that setOutroText waits for before swapping in the outro heading and details.
   */
  public static final int LOOP_CLIP_NUMBER = 2;

  /**
   * A color resource id, not a color value; it is resolved through getResources each time it is
   * used.
   */
  public final int backgroundColorResId;
  /**
   * Null when the two-argument constructor is used; endVideo and enqueueVideo then skip all player
   * work.
   */
  public final Mp4Player mp4Player;
  /**
   * Created lazily when a clip is enqueued and marked done and dropped when a state has no video.
   */
  public JetstreamIdlingResource videoPlayingIdlingResource;

  /**
   * Null until the first setNextUiState; every list callback reads it, so the list must not query
   * this object before a state is set.
   */
  public UiState uiState;
  /**
   * Base name of the clip last handed to the player; cleared when an exit animation starts so the
   * next enqueue is never mistaken for the running clip.
   */
  public String currentlyPlayingVideo;
  /**
   * True from the start of an exit animation until its redraw runnable runs; resume uses it to
   * reapply a state whose redraw never happened.
   */
  public boolean isEndingVideo;

  public final Activity activity;
  public final RelativeLayout rootLayout;
  public final Button positiveButton;
  public final Button negativeButton;
  public final TextView textViewTitle;
  public final TextView textViewDescription;
  public final ProgressBar loadingSpinner;
  public final View listDividerView;
  public final MultiSelectRecyclerView listRecyclerView;
  public final FrameLayout customLayoutContainer;
  public final ImageView imageContainer;
  public final ImageView videoStillContainer;
  public final View bottomBarLayout;
  public final FrameLayout videoFrame;
  public final Drawable listItemSelectedDrawable;

  public TextInputLayout textInputLayout;
  public TextInputEditText editText;
  /**
   * The only listener this class attaches to editText; kept so the next state can detach it.
   */
  public TextWatcher textWatcher;

  /**
   * Construct an instance of this class and set up the accompanying UI.
   *
   * @param activity            current activity
   * @param backgroundColorResId background color when white background is not used
   */
  public FlowUiManager(Activity activity, int backgroundColorResId) {
    // Delegates with no player, so the screens it drives never play video.
    this(activity, backgroundColorResId, null);
  }

  /**
   * Every view is looked up by id, so the activity's content view containing these ids must
   * already be set; a missing id leaves a null field and a wrong view type fails the cast.
   */
  public FlowUiManager(Activity activity, int backgroundColorResId,
      Mp4Player mp4Player) {
    this.activity = activity;
    this.backgroundColorResId = backgroundColorResId;
    rootLayout = (RelativeLayout) activity.findViewById(R.id.ui_flow);
    positiveButton = (Button) activity.findViewById(R.id.button_positive);
    negativeButton = (Button) activity.findViewById(R.id.button_negative);
    textViewTitle = (TextView) activity.findViewById(R.id.text_view_title);
    textViewDescription = (TextView) activity.findViewById(R.id.text_view_description);
    loadingSpinner = (ProgressBar) activity.findViewById(R.id.spinner);
    listDividerView = activity.findViewById(R.id.view_list_divider);
    listRecyclerView = (MultiSelectRecyclerView) activity.findViewById(R.id.recycler_view_list);
    customLayoutContainer = (FrameLayout) activity.findViewById(R.id.custom_layout_container);
    imageContainer = (ImageView) activity.findViewById(R.id.image_container);
    videoStillContainer = (ImageView) activity.findViewById(R.id.video_still_container);
    bottomBarLayout = activity.findViewById(R.id.layout_bottom_bar);
    videoFrame = (FrameLayout) activity.findViewById(R.id.video_frame);
    textInputLayout = (TextInputLayout) activity.findViewById(R.id.text_input_layout);
    editText = (TextInputEditText) activity.findViewById(R.id.edit_text);
    // The check icon is tinted once and reused for every selected row in getIcon.
    listItemSelectedDrawable = UiUtilities.createTintedDrawable(activity,
        R.drawable.quantum_ic_check_white_24, activity.getResources().getColor(
        R.color.jetstream_accent_fallback2));
    this.mp4Player = mp4Player;
  }

  /**
   * Set the next UI state and update the UI contents.
   *
   * @param uiState the next UI state
   */
  public void setNextUiState(UiState uiState) {
    // Started before any view changes so the fade captures the outgoing layout.
    addTransition(uiState);
    // Must be stored before endVideo, which reads the new state's clip name to decide whether to
    // stop the current one.
    this.uiState = uiState;
    // The order matters: updateEditText sets the text that updateBottomBar validates, it requests
    // focus before updateKeyboard reads the focused view, and enqueueVideo runs last after the
    // frame contents are in place.
    endVideo(new Runnable() {
      @Override
      public void run() {
        // Cleared first so a later resume does not redraw a state that has already been applied.
        isEndingVideo = false;
        updateBackground(uiState);
        updateToolbarTitle(uiState);
        updateTitleAndDescription(uiState);
        updateErrorMessage(uiState);
        updateSpinner(uiState);
        updateListItems(uiState);
        updateEditText(uiState);
        updateBottomBar(uiState);
        updateHintText(uiState);
        updateCustomizedView(uiState);
        updateKeyboard(uiState);
        updateScreen(uiState);
        updateNavigationIcon(uiState);
        updateImage(uiState);
        updateVideoStill(uiState);
        enqueueVideo(uiState);
      }
    });
  }

  /**
   * Begin a fade transition on the root layout if the UI state asks for one.
   */
  @TargetApi(19)
  private void addTransition(UiState uiState) {
    // The transitions framework exists only from API 19, so older devices switch screens without a
    // fade.
    if (Build.VERSION.SDK_INT < 19) {
      return;
    }
    if (uiState.shouldApplyTransition()) {
      TransitionManager.beginDelayedTransition(rootLayout, new Fade());
    }
  }

  /**
   * If the last exit animation's runnable has not run yet, reapplying the state goes through
   * endVideo again; because currentlyPlayingVideo was nulled, a player that exists always starts a
   * new exit animation.
   */
  public void resume() {
    if (isEndingVideo) {
      setNextUiState(uiState);
    }
  }

  /**
   * Set the title and description once the video reaches its loop clip.
   *
   * @param heading the heading
   * @param details the details
   */
  public void setOutroText(final String heading, final String details) {
    // Only logs; the callback is still registered below.
    if (!mp4Player.isPlaying()) {
      AppLogger.wtf(TAG, "Attempting to set outro text while no video is playing.");
    }
    // Replaces any earlier clip callback; on reaching the loop clip it shows the outro text, then
    // unregisters itself so it fires once.
    mp4Player.setClipCallback(new Mp4Player.Event() {
      @Override
      public void done(int currentCycle, int videoLevel) {
        if (currentCycle ==
            LOOP_CLIP_NUMBER) {
          // The two-argument overload always announces the text for accessibility.
          updateTitleAndDescription(new SpannedString(heading), new SpannedString(details));
          mp4Player.setClipCallback(null);
        }
      }
    });
  }

  public void setPlayFailOutro() {
    mp4Player.setAlternateSuffixClipName(uiState.getVideoToPlay() + FAIL_OUTRO_SUFFIX);
  }

  /**
   * Uses GONE rather than INVISIBLE, so hidden views give up their layout space.
   */
  private static void updateVisibility(View view, boolean isVisible) {
    view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * On a white background the root turns white and the action bar takes the flow color; otherwise
   * the root takes the flow color and the action bar's background drawable is set to null.
   */
  final void updateBackground(UiState uiState) {
    rootLayout.setBackgroundColor(
        activity.getResources().getColor(
            uiState.shouldUseWhiteBackground()
                ? R.color.quantum_white_100
                : backgroundColorResId));
    // Assumes the activity is an AppCompatActivity; any other activity fails this cast.
    ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setBackgroundDrawable(uiState.shouldUseWhiteBackground()
          ? new ColorDrawable(activity.getResources().getColor(backgroundColorResId))
          : null);
    }
  }

  final void updateToolbarTitle(UiState uiState) {
    activity.setTitle(uiState.getToolbarTitle());
  }

  /**
   * Uses the state's talkback flag, unlike the two-argument overload.
   */
  final void updateTitleAndDescription(UiState uiState) {
    updateTitleAndDescription(uiState.getTitle(), uiState.getDescription(),
        uiState.shouldEnableTalkback());
  }

  final void updateTitleAndDescription(Spanned title, Spanned description) {
    updateTitleAndDescription(title, description, true);
  }

  private void updateTitleAndDescription(Spanned title, Spanned description,
      boolean enableTalkback) {
    updateVisibility(textViewTitle, title != null);
    textViewTitle.setText(title);
    if (title != null) {
      // The spoken label is built from a format string around the title, separate from the
      // displayed text.
      textViewTitle.setContentDescription(
          activity.getString(R.string.setup_heading_talkback_fmt, title));
    }
    updateVisibility(textViewDescription, description != null);
    // SPANNABLE storage together with LinkMovementMethod makes link spans in the description
    // clickable.
    textViewDescription.setText(description, TextView.BufferType.SPANNABLE);
    textViewDescription.setMovementMethod(LinkMovementMethod.getInstance());
    // Each part is announced only if non-empty, so a null description is silently skipped.
    if (enableTalkback) {
      updateAccessibilityMessage(textViewTitle, title);
      updateAccessibilityMessage(textViewDescription, description);
    }
  }

  final void updateErrorMessage(UiState uiState) {
    String errorMessage = uiState.getErrorMessage();
    // A null or empty message clears the error by setting an empty string.
    if (TextUtils.isEmpty(errorMessage)) {
      textInputLayout.setError("");
    } else {
      textInputLayout.setError(errorMessage);
    }
  }

  final void updateSpinner(UiState uiState) {
    updateVisibility(loadingSpinner, uiState.shouldShowSpinner());
  }

  /**
   * Skips a null view or an empty message so nothing blank is announced.
   */
  private static void updateAccessibilityMessage(View view, CharSequence message) {
    if (view == null || TextUtils.isEmpty(message)) {
      return;
    }
      Utilities.announceForAccessibility(view, message);
  }

  final void updateListItems(UiState uiState) {
    // The divider shows only when both the list and the divider are requested.
    updateVisibility(listDividerView, uiState.shouldShowList() && uiState.shouldShowDivider());
    // INVISIBLE, unlike the other views, keeps the list's space in the layout when hidden.
    listRecyclerView.setVisibility(
        uiState.shouldShowList()
            ? View.VISIBLE
            : View.INVISIBLE);
    // Re-initialized for every state with this object as the callback; -1 is passed as the
    // highlight color when selected rows are not highlighted, and refreshUi then rebinds rows from
    // the callback methods.
    listRecyclerView.initialize(null, null, uiState.isMultiRowList(),
        R.color.quantum_white_text, uiState.getListSubTextColor(),
        uiState.shouldHighLightSelectedListItem() ? R.color.jetstream_accent_fallback1 : -1, true,
        this);
    listRecyclerView.refreshUi();
  }

  /**
   * Show, hide or disable which bottom bar buttons as appropriate.
   */
  final void updateBottomBar(UiState uiState) {
    // The bar hides only when neither button has a descriptor.
    updateVisibility(
        bottomBarLayout,
        uiState.getPositiveButtonDescriptor() != null
            || uiState.getNegativeButtonDescriptor()
            != null);
    updateButtonState(uiState, uiState.getPositiveButtonDescriptor(), positiveButton, true);
    updateButtonState(uiState, uiState.getNegativeButtonDescriptor(), negativeButton, false);
  }

  /**
   * Enables the button by its descriptor's rule, then sets alpha and text color from the enabled
   * state and the background.
   */
  private void updateButtonState(
      UiState uiState, UiState$ButtonDescriptor buttonDescriptor, Button button, boolean isPositiveButton) {
    if (buttonDescriptor != null) {
      button.setVisibility(View.VISIBLE);
      button.setText(buttonDescriptor.getLabelResId());
      button.setOnClickListener(buttonDescriptor.getOnClickListener());
      if (buttonDescriptor.requiresListSelection()) {
        boolean atLeastOneItemSelected = false;
        // If the list is not shown the error is logged and the button stays disabled.
        if (uiState.shouldShowList()) {
          for (UiState$ListItemDescriptor item : uiState.getListItems()) {
            if (item.isSelected()) {
              atLeastOneItemSelected = true;
              break;
            }
          }
        } else {
          AppLogger.error(null, "List is not visible");
        }
        button.setEnabled(atLeastOneItemSelected);
      } else if (buttonDescriptor.requiresValidTextInput()) {
        // Enabled only when the edit text is shown, a validator exists and it accepts the current
        // text.
        UiState$InputValidator inputValidator = uiState.getInputValidator();
        // A validation result of -1 means the input is valid
        button.setEnabled(
            uiState.shouldShowEditText()
                && inputValidator != null
                && inputValidator.validate(editText.getText().toString())
                == -1);
      } else {
        button.setEnabled(true);
      }
      // Disabled buttons are drawn at half opacity.
      float enabledAlpha = 1.0f;
      float disabledAlpha = 0.5f;
      button.setAlpha(button.isEnabled() ? enabledAlpha : disabledAlpha);

      // White backgrounds use teal for the positive button and black at reduced alpha for the
      // negative one; otherwise both are white.
      if (uiState.shouldUseWhiteBackground()) {
        if (isPositiveButton) {
          button.setTextColor(
              ContextCompat.getColor(activity, R.color.quantum_tealA700));
        } else {
          button.setTextColor(
              ContextCompat.getColor(activity, R.color.quantum_black_100));
          button.setAlpha(ALPHA_NEGATIVE_BUTTON_ON_WHITE_BACKGROUND);
        }
      } else {
        button.setTextColor(ContextCompat.getColor(activity, R.color.quantum_white_100));
      }
    } else {
      // INVISIBLE rather than GONE keeps the other button in its place in the bar.
      button.setVisibility(View.INVISIBLE);
    }
  }

  final void updateKeyboard(UiState uiState) {
    // Works on the focused view, falling back to the title when nothing has focus, since the
    // keyboard calls need a view.
    boolean showKeyboard = uiState.shouldShowKeyboard();
    InputMethodManager imm =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    View view = activity.getCurrentFocus();
    if (view == null) {
      AppLogger.debug(null, "No focused view, using title text view");
      view = textViewTitle;
    }
    if (showKeyboard) {
      imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    } else {
      // Hiding needs only the window token, so any view in the window works.
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  final void updateCustomizedView(UiState uiState) {
    // Cleared first so the previous state's custom view never remains alongside the new one.
    customLayoutContainer.removeAllViews();
    View customizedView = uiState.getCustomView();
    if (customizedView != null) {
      customLayoutContainer.addView(customizedView);
    }
    updateVisibility(customLayoutContainer, customizedView != null);
  }

  final void updateEditText(final UiState uiState) {
    // Detached before the text is reset so setting the initial value does not fire the previous
    // state's watcher.
    if (textWatcher != null) {
      editText.removeTextChangedListener(textWatcher);
    }
    boolean shouldShowEditText = uiState.shouldShowEditText();
    if (shouldShowEditText) {
      // Clears, sets the initial value and moves the cursor to its end; the new watcher is added
      // only afterwards, so the initial value triggers neither a live title nor validation.
      editText.getText().clear();
      editText.setText(uiState.getEditTextInitialValue());
      editText.setSelection(editText.getText().length());
      editText.setInputType(uiState.getEditTextInputType());
      editText.requestFocus();

      final UiState$LiveTitleProvider liveTitleProvider = uiState.getLiveTitleProvider();
      final UiState$InputValidator inputValidator = uiState.getInputValidator();
      // No watcher is attached when the state has neither a live title provider nor a validator.
      if (liveTitleProvider != null || inputValidator != null) {
        textWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          /**
           * Update the title based on the input text, and update the error
           * message if input is invalid.
           */
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (liveTitleProvider != null) {
              // setTitle returns the state with the new title stored, and redrawing through it
              // keeps the state's talkback flag.
              updateTitleAndDescription(
                  uiState.setTitle(liveTitleProvider.getFullTitle(s.toString())));
            }
            if (inputValidator != null) {
              // A result of -1 clears the error; any other value is a string resource id, and the
              // bottom bar is then re-evaluated so the positive button tracks each keystroke.
              int errorMessageResId = inputValidator.validate(s.toString());
              updateErrorMessage(uiState.setErrorMessage(
                  errorMessageResId == -1 ? ""
                      : activity.getResources().getString(errorMessageResId)));
              updateBottomBar(uiState);
            }
          }

          @Override
          public void afterTextChanged(Editable s) {
          }
        };
        editText.addTextChangedListener(textWatcher);
      }
    }
    // Visibility is applied whether or not the field was set up, so a hidden field keeps its
    // earlier text.
    updateVisibility(textInputLayout, shouldShowEditText);
  }

  final void updateHintText(UiState uiState) {
    String hintText = uiState.getHintText();
    // A null or empty hint clears any hint left by the previous state.
    if (TextUtils.isEmpty(hintText)) {
      textInputLayout.setHint("");
    } else {
      if (uiState.shouldShowKeyboard()) {
        // Clear this input layout flag while the keyboard is shown
        textInputLayout.setHintAnimationEnabled(false);
      } else {
        textInputLayout.setHintAnimationEnabled(true);
      }
      textInputLayout.setHint(hintText);
    }
  }

  /**
   * Consult the UI state to see if the screen should stay on or reset to normal
   * behavior.
   */
  final void updateScreen(UiState uiState) {
    // The flag is cleared as well as set, so keep-screen-on lasts only while states request it.
    if (uiState.shouldKeepScreenOn()) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  final void updateNavigationIcon(UiState uiState) {
    ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
    if (actionBar != null) {
      if (uiState.shouldShowCloseButton()) {
        actionBar.setHomeAsUpIndicator(R.drawable.quantum_ic_close_white_24);
        actionBar.setHomeActionContentDescription(R.string.action_cancel);
      } else {
        // Zero restores the theme's default up indicator and description.
        actionBar.setHomeAsUpIndicator(0);
        actionBar.setHomeActionContentDescription(0);
      }
    }
  }

  final void updateImage(UiState uiState) {
    int resId = uiState.getImageResId();
    // -1 means the state has no image, which hides the container.
    if (resId != -1) {
      imageContainer.setVisibility(View.VISIBLE);
      Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), resId, null);
      imageContainer.setImageDrawable(drawable);
      imageContainer.setContentDescription(uiState.getImageContentDescription());
    } else {
      imageContainer.setVisibility(View.GONE);
    }
  }

  final void updateVideoStill(UiState uiState) {
    int resId = uiState.getVideoStillResId();
    // -1 means no still, which hides the still container.
    if (resId != -1) {
      videoStillContainer.setVisibility(View.VISIBLE);
      Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), resId, null);
      videoStillContainer.setImageDrawable(drawable);
    } else {
      videoStillContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Enqueue the clip stored in ui state.
   */
  final void enqueueVideo(UiState uiState) {
    String videoBaseName = uiState.getVideoToPlay();
    if (!TextUtils.isEmpty(videoBaseName)) {
      // currentlyPlayingVideo is only set when a player exists, so isPlaying is never reached with
      // a null player; an already-running clip is left alone instead of restarting.
      if (videoBaseName.equals(currentlyPlayingVideo) && mp4Player.isPlaying()) {
        AppLogger.debug(null, "Attempting to enqueue the currently playing video, taking no "
            + "action");
        return;
      }
      // The frame is shown even without a player; the missing player is only logged.
      videoFrame.setVisibility(View.VISIBLE);
      if (mp4Player != null) {
        currentlyPlayingVideo = videoBaseName;
        mp4Player.setBaseName(videoBaseName);
        // Marks the app busy for test synchronization while a clip is enqueued.
        setVideoIdlingResource();
        String videoLoopClip = uiState.getAlternateVideoLoopClip();
        // An alternate loop clip is passed on only when the state names one.
        if (!TextUtils.isEmpty(videoLoopClip)) {
          mp4Player.setAlternateCycleClipName(videoLoopClip);
        }
      } else {
        AppLogger.warning(null,
            "Attempting to run an animation but mp4 player has not been set!");
      }
    } else {
      // With no clip, the frame hides and the busy marker is released.
      videoFrame.setVisibility(View.GONE);
      idleVideoIdlingResource();
    }
  }

  /**
   * Created only while none exists, so repeated enqueues share one resource.
   */
  private void setVideoIdlingResource() {
    if (videoPlayingIdlingResource == null) {
      videoPlayingIdlingResource = IdlingResourceHelper.createIdlingResource("vidPlayingIdleRes");
    }
  }

  /**
   * Marked done and then dropped so the next enqueue creates a fresh resource.
   */
  private void idleVideoIdlingResource() {
    if (videoPlayingIdlingResource != null) {
      videoPlayingIdlingResource.done();
      videoPlayingIdlingResource = null;
    }
  }

  /**
   * End the current video if the next state plays a different one, then execute a runnable.
   *
   * @param onAnimationEnd runnable to run on end
   */
  private void endVideo(Runnable onAnimationEnd) {
    // With a player, an empty or different next clip triggers the exit animation: playing "a" then
    // moving to "b" exits first, while "a" to "a" redraws at once and enqueueVideo then leaves the
    // clip running.
    String nextVideoClipName = uiState.getVideoToPlay();
    if (mp4Player != null
        && (TextUtils.isEmpty(nextVideoClipName)
        || !nextVideoClipName.equals(currentlyPlayingVideo))) {
      isEndingVideo = true;
      // Nulled so that after the exit, enqueueing the same name plays it again instead of being
      // skipped.
      currentlyPlayingVideo = null;
      mp4Player.exitAnimation(onAnimationEnd);
    } else {
      onAnimationEnd.run();
    }
  }

  /**
   * Return the EditText currently managed by this class.
   */
  public TextInputEditText getEditText() {
    return editText;
  }

  @Override
  public int getItemCount() {
    // A state without list items reports zero rows.
    List<UiState$ListItemDescriptor> listItems = uiState.getListItems();
    return listItems != null ? listItems.size() : 0;
  }

  @Override
  public String getItemPrimaryText(int position) {
    // Positions come from the row count, so the list is non-null here.
    return uiState.getListItems().get(position).getText();
  }

  @Override
  public String getItemSecondaryText(int position) {
    return uiState.getListItems().get(position).getSecondaryText();
  }

  @Override
  public Drawable getIcon(int position) {
    UiState$ListItemDescriptor listItemDescriptor = uiState.getListItems().get(position);
    // List type 2 shows each item's own icon; other types show the check icon only on selected
    // rows.
    if (uiState.getListType() == 2) {
      return listItemDescriptor.getIcon();
    } else {
      return (listItemDescriptor.isSelected()) ? listItemSelectedDrawable : null;
    }
  }

  @Override
  public boolean isItemChecked(int position) {
    return uiState.getListItems().get(position).isSelected();
  }

  @Override
  public void onItemClicked(int position) {
    List<UiState$ListItemDescriptor> listItems = uiState.getListItems();
    int listType = uiState.getListType();
    // List type 0 allows only one selected item
    if (listType == 0) {
      for (int i = 0; i < listItems.size(); i++) {
        if (i != position) {
          listItems.get(i).setSelected(false);
        }
      }
      listItems.get(position).setSelected(true);
    } else {
      listItems.get(position).setSelected(!isItemChecked(position));
    }
    // Buttons that require a selection depend on the new selection, so the bar is redrawn.
    updateBottomBar(uiState);
  }
}

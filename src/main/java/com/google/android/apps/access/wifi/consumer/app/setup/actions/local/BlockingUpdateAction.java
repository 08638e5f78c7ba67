package com.google.android.apps.access.wifi.consumer.app.setup.actions.local;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.R$array;
import com.google.android.apps.access.wifi.consumer.R$plurals;
import com.google.android.apps.access.wifi.consumer.R$string;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;

/**
 * Action which waits for an AP to finish a blocking update. It also takes care of reporting the
 * different update states, animation strings, and failures.
 */
public abstract class BlockingUpdateAction extends SystemAction<Void>
    implements ApConnector$Callback {
  /** Approximate length of time for which the UI will block on a blocking update. */
  public static final int EXPECTED_DURATION_MINUTES = 6;

  /** Max length of time for which the UI will block on a blocking update. */
  public static final int MAX_DURATION_MINUTES = 8;

  /**
   * Pause between status polls. It is passed to the base class as the retry backoff.
   */
  public static final long RETRY_BACKOFF_MS = TimeUnit.SECONDS.toMillis(15);

  /**
   * 8 minutes is 480000 ms. It is passed to the base class together with the backoff and bounds
   * how long polling may go on.
   */
  public static final long MAX_DURATION_MS = TimeUnit.MINUTES.toMillis(MAX_DURATION_MINUTES);

  /**
   * 6 minutes is 360000 ms. Once this much time has passed since startRealtimeMs, filler messages
   * switch to the overtime strings.
   */
  public static final long EXPECTED_DURATION_MS =
      TimeUnit.MINUTES.toMillis(EXPECTED_DURATION_MINUTES);

  /**
   * Unit for the countdown. Remaining time is counted in 30 second steps, two per minute.
   */
  public static final long THIRTY_SECONDS_TIME_MS =
      TimeUnit.SECONDS.toMillis(30);

  public final ApConnector apConnector;
  public final long startRealtimeMs;
  public final Resources resources;
  public final Clock clock;

  public final List<String> fillerStrings;
  public final String[] overtimeStrings;
  public boolean showTimeEstimation;

  /**
   * Set to true when the blocking update is first seen, so the intro title and description are
   * reported once per instance.
   */
  public boolean hasStartedBlockingUpdate;
  /**
   * Shared by the overtime and filler lists. It only grows and is wrapped with a modulo on use.
   */
  public int  fillerIndex;

  // Used to track the state of a multistage update. Not-final so helper functions mutate it.
  public int state;

  /**
   * 0 means no stage has been recorded yet. updateState only moves the stage upward, and
   * getStateTitle accepts only these three values.
   */
  public static final int STATE_DOWNLOADING = 1;
  public static final int STATE_INSTALLING = 2;
  public static final int STATE_REBOOTING = 3;

  /**
   * Default constructor.
   *
   * @param apConnector Connector that talks to the Ap.
   * @param startRealtimeMs The time which represents when the update started
   * @param hasStartedBlockingUpdate Whether the blocking update process has started.
   */
  public BlockingUpdateAction(ApConnector apConnector, long startRealtimeMs, Resources resources,
      boolean hasStartedBlockingUpdate) {
    // Status is polled every 15 seconds for up to 8 minutes.
    super(RETRY_BACKOFF_MS, MAX_DURATION_MS);
    this.apConnector = apConnector;
    this.startRealtimeMs = startRealtimeMs;
    this.resources = resources;
    clock = DependencyFactory.get().getClock();

    this.hasStartedBlockingUpdate = hasStartedBlockingUpdate;

    // Set up the provided strings related to estimated or long-term updates.
    String[] genericFillerStrings = resources.getStringArray(
        R$array.setup_animation_generic_filler);
    String[] updateFillerStrings = resources.getStringArray(
        R$array.setup_animation_update_filler);
    overtimeStrings = resources.getStringArray(R$array.setup_animation_update_overtime);

    // We use updateFillerStrings first so they are presented to the user first.
    fillerStrings = new ArrayList<>();
    // Update strings go first, so they are shown before the generic ones.
    fillerStrings.addAll(Arrays.asList(updateFillerStrings));
    fillerStrings.addAll(Arrays.asList(genericFillerStrings));

    // Setup other flags for animation cycling
    state = 0;
    // The first filler message is a time estimate. After that, estimates and filler strings
    // alternate.
    showTimeEstimation = true;
    fillerIndex = 0;
  }

  /**
   * Reports the current progress of this action.
   */
  public abstract void reportProgress(String state, String message);

  @Override
  protected void executeAction() {
    apConnector.requestApFullStatus(this);
  }

  /**
   * Could be in 1 of 4 states:
   *  1) Didn't have full status, or had a failure - error, terminal unless the AP is rebooting
   *  2) Didn't start blocking, status is blocking - report "blocking"
   *  3) Started blocking, status is still blocking - report current message
   *  4) Status is not blocking - success, terminal
   */
  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    // A successful read is retried while the AP reports a blocking update and ends once it does
    // not. A failed read ends the action unless the AP is rebooting.
    if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
      if (!result.shouldBlockForUpdate()) {  // Non-blocking update
        reportResult(true, false, null);
      } else if (!hasStartedBlockingUpdate) {  // Discover new blocking update
        reportProgress(resources.getString(R$string.setup_encouraged_update_title),
            resources.getString(
                R$string.setup_encouraged_update_description_fmt,
                EXPECTED_DURATION_MINUTES,
                MAX_DURATION_MINUTES));
        hasStartedBlockingUpdate = true;
        // Retry stays true so polling continues until the status stops blocking.
        reportResult(true, true, null);
      } else {  // Already in an existing blocked state
        if (result.isCheckingForBlockingUpdate()) {
          // We don't yet know if there is an update - this can happen during detection
          reportResult(true, true, null);
        } else {
          // We know an update exists
          String state = updateState(result);
          // A null or empty message from updateState means the stage did not change, so a filler
          // message is shown instead.
          reportProgress(getStateTitle(), TextUtils.isEmpty(state) ? getFillerMessage() : state);
          reportResult(true, true, null);
        }
      }
    } else {
      // A failed read while in the installing stage moves the stage to rebooting. Only a reboot
      // with the AP offline is retried; any other failure ends the action without retry.
      String state = updateState(result);
      // if we are rebooting and the AP is offline, reboot isn't finished yet so treat error as
      // non-terminal
      if (this.state == STATE_REBOOTING && !result.isOnline()) {
        reportProgress(getStateTitle(), TextUtils.isEmpty(state) ? getFillerMessage() : state);
        reportResult(true, true, null);
      } else {
        reportResult(false, false, null);
      }
    }
  }

  /**
   * Returns a message only on a forward stage change. A repeated or earlier stage returns null, so
   * the caller falls back to filler text. For example, installing after downloading returns the
   * installing description, and installing reported again returns null.
   */
  private String updateState(ApConnector$LocalApResult result) {
    // Return a non-null animation message if the state updates, otherwise return null
    String message = null;
    if (result.isDownloadingBlockingUpdate()) {
      if (state <= 0) {
        state = STATE_DOWNLOADING;
        message = resources.getString(R$string.setup_encouraged_update_downloading_description);
      } else if (state > STATE_DOWNLOADING) {
        AppLogger.warning(null, "Received an update state indicating negative progress.");
      }
    } else if (result.isInstallingBlockingUpdate()) {
      if (state < STATE_INSTALLING) {
        state = STATE_INSTALLING;
        message = resources.getString(R$string.setup_encouraged_update_installing_description);
      } else if (state > STATE_INSTALLING) {
        AppLogger.warning(null, "Received an update state indicating negative progress.");
      }
    } else if (result.getStatus() == ApConnector$LocalApResult$Status.FAILURE
        && state == STATE_INSTALLING) {
      if (state < STATE_REBOOTING) {
        state = STATE_REBOOTING;
        message = resources.getString(R$string.setup_encouraged_update_rebooting_description);
      } else if (state > STATE_REBOOTING) {
        AppLogger.warning(null, "Received an update state indicating negative progress.");
      }
    } else {
      AppLogger.warning(null, "In an unexpected update state.");
    }
    return message;
  }

  private String getStateTitle() {
    switch (state) {
      case STATE_DOWNLOADING:
        return resources.getString(R$string.setup_encouraged_update_downloading_title);
      case STATE_INSTALLING:
        return resources.getString(R$string.setup_encouraged_update_installing_title);
      case STATE_REBOOTING:
        return resources.getString(R$string.setup_encouraged_update_rebooting_title);
      default:
        throw new IllegalStateException("Trying to get title for an unexpected state");
    }
  }

  /**
   * Returns estimated times remaining in the update, and cycles through the strings if the estimate
   * has elapsed.
   */
  private String getFillerMessage() {
    // startRealtimeMs is passed in, so elapsed time can include time from before this action was
    // created.
    long elapsedMs = clock.getElapsedRealtimeMs() - startRealtimeMs;
    String animationMessage;
    // Both the overtime and filler arrays must be non-empty, because an int modulo by zero throws
    // ArithmeticException.
    if (elapsedMs > EXPECTED_DURATION_MS) {
      // just cycle through the overtime strings
      animationMessage = overtimeStrings[fillerIndex % overtimeStrings.length];
      fillerIndex++;
    } else if (showTimeEstimation) {
      // Integer division rounds down. For example, 145000 ms elapsed leaves 215000 ms, which is 7
      // steps and 3 minutes, so the odd case shows 3 minutes and 30 seconds. 305000 ms elapsed
      // leaves 55000 ms, which is 1 step, so it shows the 30 second message.
      long remainingMs = EXPECTED_DURATION_MS - elapsedMs;
      int timeRemaining = (int) (remainingMs / THIRTY_SECONDS_TIME_MS);
      int minRemaining = timeRemaining / 2;
      if (timeRemaining <= 1) {  // There is only 30 or 0 seconds left.
        animationMessage = resources.getString(R$string.setup_animation_30_sec_left);
      } else if (timeRemaining % 2 == 1) {  // There are an odd number of 30 second increments left.
        animationMessage = resources.getQuantityString(
            R$plurals.setup_animation_min_and_sec_left_fmt, minRemaining, minRemaining);
      } else {  // There are an even number of 30 seconds increments, so we can say a even minutes.
        animationMessage =
            resources.getQuantityString(R$plurals.setup_animation_min_left_fmt,
                minRemaining, minRemaining);
      }
      // The next call shows a filler string instead of another estimate.
      showTimeEstimation = false;
    } else {
      animationMessage = fillerStrings.get(fillerIndex % fillerStrings.size());
      fillerIndex++;
      showTimeEstimation = true;
    }
    return animationMessage;
  }
}

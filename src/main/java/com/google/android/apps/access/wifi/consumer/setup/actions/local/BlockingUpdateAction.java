/*
 * Drives an update screen by polling the AP's full status. Each reply can move a forward-only
 * state from unknown to downloading, installing and then rebooting. Title and message pairs go to
 * the subclass through reportProgress. executeAction normally requests status, but once rebooting
 * is reached it first sends the psk again and asks for status only after that succeeds.
 * onLocalApOperationComplete sorts each reply into finish, show the intro, or update state and
 * poll again. Messages come from a state change when there is one, or else from getFillerMessage,
 * which alternates time estimates with filler text.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.local;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult$Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.ElapsedRealtimeClock;

/**
 * Continues to poll the AP updating status while reporting updating progress and time left.
 */
public abstract class BlockingUpdateAction extends SystemAction<Void>
    implements ApConnector$Callback {
  public static final String TAG =
      com.google.android.apps.access.wifi.consumer.setup.actions.local.BlockingUpdateAction.class
          .getSimpleName();

  /**
   * The values rise with the update's progress, so updateState can use < and > to allow only
   * forward moves. A reply for an earlier stage only logs a warning.
   */
  public static final int STATE_UNKNOWN = 0;
  public static final int STATE_DOWNLOADING = 1;
  public static final int STATE_INSTALLING = 2;
  public static final int STATE_REBOOTING = 3;

  /**
   * Passed to the SystemAction constructor as the retry backoff (15 s) and the maximum duration (8
   * min).
   */
  public static final long RETRY_BACKOFF_MS = TimeUnit.SECONDS.toMillis(15);
  public static final long MAX_DURATION_MS = TimeUnit.MINUTES.toMillis(8);

  /**
   * Shown in the intro text alongside MAX_DURATION_MINUTES, which is 6 + 2 = 8 and so matches
   * MAX_DURATION_MS.
   */
  public static final int EXPECTED_DURATION_MINUTES = 6;
  public static final long EXPECTED_DURATION_MS = TimeUnit.MINUTES.toMillis(
      EXPECTED_DURATION_MINUTES);

  /**
   * getFillerMessage counts the remaining time in these half-minute units.
   */
  public static final long THIRTY_SECONDS_TIME_MS = TimeUnit.SECONDS.toMillis(30);

  public static final int MAX_DURATION_MINUTES = EXPECTED_DURATION_MINUTES + 2;

  /**
   * Compared against ElapsedRealtimeClock.elapsedRealtime(), so it must come from the same clock
   * base.
   */
  public final long startRealtimeMs;
  public final Resources resources;
  /**
   * Update-specific fillers come first, then generic ones. Both are cycled through by fillerIndex.
   */
  public final List<String> fillerStrings;
  public final String[] overtimeStrings;

  /**
   * While false, the first successful reply that isn't finished shows the intro and sets this,
   * instead of updating state.
   */
  public boolean hasStartedBlockingUpdate;
  public int state;
  /**
   * Flipped on every non-overtime filler call, so time estimates and filler strings alternate.
   */
  public boolean showTimeEstimation;
  public final String psk;
  /**
   * One index shared by fillerStrings and overtimeStrings. It grows each time either list is used
   * and is wrapped with modulo when read.
   */
  public int fillerIndex;

  public BlockingUpdateAction(
      ApConnector apConnector,
      long startRealtimeMs,
      Resources resources,
      boolean hasStartedBlockingUpdate,
      String psk) {
    super(RETRY_BACKOFF_MS, MAX_DURATION_MS);
    this.apConnector = apConnector;
    this.startRealtimeMs = startRealtimeMs;
    this.resources = resources;
    this.hasStartedBlockingUpdate = hasStartedBlockingUpdate;
    this.psk = psk;

    String[] additionalFillerStrings =
        resources.getStringArray(R.array.setup_animation_generic_filler);
    String[] updateFillerStrings =
        resources.getStringArray(R.array.setup_animation_update_filler);
    overtimeStrings = resources.getStringArray(R.array.setup_animation_update_overtime);

    fillerStrings = new ArrayList<>();
    fillerStrings.addAll(Arrays.asList(updateFillerStrings));
    fillerStrings.addAll(Arrays.asList(additionalFillerStrings));

    state = STATE_UNKNOWN;
    showTimeEstimation = true;
    fillerIndex = 0;
  }

  @Override
  protected void executeAction() {
    // Once in rebooting, every attempt sends the psk again before the status request.
    // AUTHENTICATION_ERROR ends the action with no retry, and other failures retry.
    if (state == STATE_REBOOTING) {
      apConnector.setPsk(
          result -> {
            if (result.getStatus() == ApConnector$LocalApResult$Status.SUCCESS) {
              apConnector.requestApFullStatus(BlockingUpdateAction.this);
            } else if (result.getStatus() == ApConnector$LocalApResult$Status.AUTHENTICATION_ERROR) {
              reportResult(/* shouldContinue= */ false, /* shouldRetry= */ false, null);
            } else {
              reportResult(/* shouldContinue= */ false, /* shouldRetry= */ true, null);
            }
          },
          psk);
    } else {
      apConnector.requestApFullStatus(this);
    }
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    // On a failed reply, updateState can move to rebooting when the status is FAILURE or
    // UNABLE_TO_CONNECT. Only rebooting together with an offline reply is treated as expected and
    // polled again. Any other failure ends the action without retry.
    if (result.getStatus() != ApConnector$LocalApResult$Status.SUCCESS) {
      String message = updateState(result);
      if (state == STATE_REBOOTING && !result.isOnline()) {
        reportProgress(
            getStateTitle(), TextUtils.isEmpty(message) ? getFillerMessage() : message);
        reportResult(/* shouldContinue= */ true, /* shouldRetry= */ true, null);
      } else {
        reportResult(/* shouldContinue= */ false, /* shouldRetry= */ false, null);
      }
    } else if (isBlockingUpdateFinished(result)) {
      reportResult(/* shouldContinue= */ true, /* shouldRetry= */ false, null);
    } else if (!hasStartedBlockingUpdate) {
      // This is an encourage updating flow, and we just discovered it, and should tell the user
      // that we are doing an update.
      reportProgress(
          resources.getString(R.string.setup_encouraged_update_title),
          resources.getString(R.string.setup_encouraged_update_description_fmt,
          EXPECTED_DURATION_MINUTES, MAX_DURATION_MINUTES));
      hasStartedBlockingUpdate = true;
      reportResult(/* shouldContinue= */ true, /* shouldRetry= */ true, null);
    } else {
      // No state change or progress is shown while the AP is still checking; the next poll
      // decides.
      if (result.isCheckingForUpdate()) {
        // Wait to see if an update is found or not.
        reportResult(/* shouldContinue= */ true, /* shouldRetry= */ true, null);
        return;
      }
      // A state message is returned only on the poll where the state changes. Later polls in the
      // same state get null and fall back to a filler.
      String message = updateState(result);
      reportProgress(getStateTitle(), TextUtils.isEmpty(message) ? getFillerMessage() : message);
      reportResult(/* shouldContinue= */ true, /* shouldRetry= */ true, null);
    }
  }

  /**
   * Update the state of the blocking update.  Return a progress message that can appear
   * immediately if this is a new state, or null if we're still in the same old state.
   *
   * @param result the result of a local_info update
   * @return a progress message or null
   */
  private String updateState(ApConnector$LocalApResult result) {
    // Checks run in order: downloading, then installing, then communication failure. Example:
    // state INSTALLING and a reply saying downloading leaves the state unchanged, logs a warning
    // and returns null.
    String message = null;
    if (result.isDownloadingUpdate()) {
      if (state < STATE_DOWNLOADING) {
        state = STATE_DOWNLOADING;
        message = resources.getString(R.string.setup_encouraged_update_downloading_description);
      } else if (state > STATE_DOWNLOADING) {
        AppLogger.warning(null, "Received an update state indicating negative progress.");
      }
    } else if (result.isInstallingUpdate()) {
      if (state < STATE_INSTALLING) {
        state = STATE_INSTALLING;
        message = resources.getString(R.string.setup_encouraged_update_installing_description);
      } else if (state > STATE_INSTALLING) {
        AppLogger.warning(null, "Received an update state indicating negative progress.");
      }

    } else if (apCommunicationFailed(result)) {
      if (state < STATE_REBOOTING) {
        state = STATE_REBOOTING;
        message = resources.getString(R.string.setup_encouraged_update_rebooting_description);
      } else if (state > STATE_REBOOTING) {
        AppLogger.warning(null, "Received an update state indicating negative progress.");
      }
    } else {
      // None of the flags matched, so the state stays as it was. getStateTitle will hit its
      // default case if the state is still STATE_UNKNOWN.
      AppLogger.warning(null, "In an unexpected update state.");
    }
    return message;
  }

  private String getStateTitle() {
    String title;
    switch (state) {
      case STATE_DOWNLOADING:
        title = resources.getString(R.string.setup_encouraged_update_downloading_title);
        break;
      case STATE_INSTALLING:
        title = resources.getString(R.string.setup_encouraged_update_installing_title);
        break;
      case STATE_REBOOTING:
        title = resources.getString(R.string.setup_encouraged_update_rebooting_title);
        break;
      default:
        AppLogger.wtf(TAG, "Trying to get title for an unexpected state");
        title = resources.getString(R.string.setup_encouraged_update_title);
        break;
    }
    return title;
  }

  private String getFillerMessage() {
    long elapsedRealtime = ElapsedRealtimeClock.elapsedRealtime();
    String message;
    // After more than 6 minutes since startRealtimeMs, only overtime strings are used and the
    // time-estimate toggle is ignored.
    if (elapsedRealtime - startRealtimeMs > EXPECTED_DURATION_MS) {
      message = overtimeStrings[fillerIndex % overtimeStrings.length];
      fillerIndex++;
      return message;
    }

    if (showTimeEstimation) {
      // Remaining time is cut down to whole half-minutes. Example: 150 s left gives 150000/30000 =
      // 5 and minutesLeft 2. Since 5 is odd, the minutes-and-seconds form for 2 is used. 60 s left
      // gives 2, which is even, so the minutes form for 1 is used.
      int halfMinutesLeft = (int) (((startRealtimeMs + EXPECTED_DURATION_MS) - elapsedRealtime)
          / THIRTY_SECONDS_TIME_MS);
      int minutesLeft = halfMinutesLeft / 2;
      // 0 or 1 half-minutes, that is under 60 s left, always shows the 30-seconds message.
      if (halfMinutesLeft <= 1) {
        message = resources.getString(R.string.setup_animation_30_sec_left);
      } else if (halfMinutesLeft % 2 == 1) {
        message = resources.getQuantityString(R.plurals.setup_animation_min_and_sec_left_fmt,
            minutesLeft, minutesLeft);
      } else {
        message = resources.getQuantityString(R.plurals.setup_animation_min_left_fmt,
            minutesLeft, minutesLeft);
      }
      // Makes the next call show a filler string instead of another estimate.
      showTimeEstimation = false;
    } else {
      message = fillerStrings.get(fillerIndex % fillerStrings.size());
      fillerIndex++;
      showTimeEstimation = true;
    }

    return message;
  }

  private boolean isBlockingUpdateFinished(ApConnector$LocalApResult result) {
    return !result.shouldBlockForUpdate()
        && (result.isUpdateStatusIdle() || result.isUpdated());
  }

  private boolean apCommunicationFailed(ApConnector$LocalApResult result) {
    // The AP not answering, through either status, is what updateState maps to the rebooting
    // stage.
    return result.getStatus() == ApConnector$LocalApResult$Status.FAILURE
        || result.getStatus() == ApConnector$LocalApResult$Status.UNABLE_TO_CONNECT;
  }

  /**
   * Reports result progress for updating the title and progress message.
   *
   * @param title The title to be updated.
   * @param progress The progress message to be updated.
   */
  public abstract void reportProgress(String title, String progress);
}

/*
 * Polls a local access point while it runs a blocking update, turning each full-status reply into
 * progress text and a decision to continue, finish or fail. executeAction requests status with
 * this object as the callback. onLocalApOperationComplete then moves a small state machine
 * (downloading, installing, rebooting) forward through updateState. Subclasses receive a title and
 * a description through reportProgress. When there is no new state to report, getFillerMessage
 * alternates a time estimate, counted from the given startTime, with rotating filler text. After
 * the expected duration has passed, it uses overtime text instead.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.setup.SetupActions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.libraries.access.apconnection.ApConnector;
import com.google.android.libraries.access.apconnection.ApConnector$Callback;
import com.google.android.libraries.access.apconnection.ApConnector$LocalApResult;
import com.google.android.libraries.access.common.logwrapper.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Abstract class which can be used to await a blocking update to finish on a remote AP,
 * reporting progress along the way.
 */
abstract class BlockingUpdateAction extends SystemAction<Void> implements ApConnector$Callback {
  /**
   * Passed to the superclass as the retry backoff and the overall limit: one poll every 15 s for
   * at most 8 minutes.
   */
  private static final long RETRY_BACKOFF_MS = TimeUnit.SECONDS.toMillis(15);
  private static final long MAX_DURATION_MS = TimeUnit.MINUTES.toMillis(8);
  private static final long EXPECTED_DURATION_MS = TimeUnit.MINUTES.toMillis(6);
  private static final long THIRTY_SECONDS_TIME_MS = TimeUnit.SECONDS.toMillis(30);

  /**
   * Minute values shown in the intro text; they must match EXPECTED_DURATION_MS and
   * MAX_DURATION_MS.
   */
  private static final int EXPECTED_DURATION_MINUTES = 6;
  private static final int MAX_DURATION_MINUTES = 8;

  /**
   * The states are compared numerically in updateState, so their order is the order of progress; 0
   * means no state has been seen yet.
   */
  private static final int STATE_DOWNLOADING = 1;
  private static final int STATE_INSTALLING = 2;
  private static final int STATE_REBOOTING = 3;

  private final ApConnector apConnector;
  private final long startTime;
  private final Resources resources;
  private final Clock clock;
  private final List<String> fillerStrings;
  private final String[] overtimeStrings;

  /**
   * Set by the caller when the intro message was already shown, so a recreated action goes
   * straight to state tracking.
   */
  private boolean hasStartedBlockingUpdate;

  private boolean showTimeEstimation;
  /**
   * Shared by the overtime and filler lists; each list takes it modulo its own length.
   */
  private int fillerIndex;
  private int state;

  protected BlockingUpdateAction(ApConnector apConnector, long startTime, Resources resources,
      boolean hasStartedBlockingUpdate) {
    super(RETRY_BACKOFF_MS, MAX_DURATION_MS);
    this.apConnector = apConnector;
    this.startTime = startTime;
    this.resources = resources;
    clock = DependencyFactory.get().getClock();

    this.hasStartedBlockingUpdate = hasStartedBlockingUpdate;

    String[] genericFillerStrings =
        resources.getStringArray(R.array.setup_animation_generic_filler);
    String[] updateFillerStrings =
        resources.getStringArray(R.array.setup_animation_update_filler);
    overtimeStrings =
        resources.getStringArray(R.array.setup_animation_update_overtime);
    // Update-specific filler comes before the generic filler in the rotation.
    fillerStrings = new ArrayList<>();
    fillerStrings.addAll(Arrays.asList(updateFillerStrings));
    fillerStrings.addAll(Arrays.asList(genericFillerStrings));

    state = 0;
    showTimeEstimation = true;
    fillerIndex = 0;
  }

  /**
   * To be called for the implementations to update the progress information in the UI.
   */
  protected abstract void reportProgress(String title, String description);

  @Override
  protected void executeAction() {
    apConnector.requestApFullStatus(this);
  }

  @Override
  public void onLocalApOperationComplete(ApConnector$LocalApResult result) {
    if (result.getStatus() == ApConnector$LocalApResult.Status.SUCCESS) {
      if (!result.shouldBlockForUpdate()) {
        reportResult(true, false, null);
      } else {
        // The first blocking reply only shows the intro text with the expected and maximum
        // minutes; state tracking starts with the next poll.
        if (!hasStartedBlockingUpdate) {
          reportProgress(resources.getString(R.string.setup_encouraged_update_title),
              resources.getString(R.string.setup_encouraged_update_description_fmt,
                  EXPECTED_DURATION_MINUTES, MAX_DURATION_MINUTES));
          hasStartedBlockingUpdate = true;
          // Always check again after the initial report.
          reportResult(true, true, null);
        } else {
          String nextState;
          if (result.isCheckingForBlockingUpdate()) {
            // We're still waiting for some stateful information to work its way through, so don't
            // change any text and just check again.
            reportResult(true, true, null);
          } else if (!TextUtils.isEmpty(nextState = updateState(result))) {
            reportProgress(getStateTitle(), nextState);
            reportResult(true, true, null);
          } else {
            reportProgress(getStateTitle(), getFillerMessage());
            reportResult(true, true, null);
          }
        }
      }
    } else {
      // A failed reply can still move INSTALLING to REBOOTING, because updateState treats a
      // FAILURE status during installation as the reboot.
      String nextState = updateState(result);

      // While the router is rebooting and offline, keep reporting progress and check again.
      if (state == STATE_REBOOTING && !result.isOnline()) {
        reportProgress(getStateTitle(), TextUtils.isEmpty(nextState) ? getFillerMessage() : nextState);
        reportResult(true, true, null);
      } else {
        reportResult(false, false, null);
      }
    }
  }

  private String updateState(ApConnector$LocalApResult result) {
    String nextState = null;
    if (result.isDownloadingBlockingUpdate()) {
      // The first download report moves from 0 to DOWNLOADING; repeated download reports return
      // null so filler text is shown instead.
      if (state <= 0) {
        state = STATE_DOWNLOADING;
        nextState = resources.getString(R.string.setup_encouraged_update_downloading_description);
      } else if (state > STATE_DOWNLOADING) {
        Logger.w("Received an update state indicating negative progress.");
      }
    } else if (result.isInstallingBlockingUpdate()) {
      if (state < STATE_INSTALLING) {
        state = STATE_INSTALLING;
        nextState = resources.getString(R.string.setup_encouraged_update_installing_description);
      } else if (state > STATE_INSTALLING) {
        Logger.w("Received an update state indicating negative progress.");
      }
    } else if (result.getStatus() == ApConnector$LocalApResult.Status.FAILURE
        && state == STATE_INSTALLING) {
      if (state < STATE_REBOOTING) {
        state = STATE_REBOOTING;
        nextState = resources.getString(R.string.setup_encouraged_update_rebooting_description);
      } else if (state > STATE_REBOOTING) {
        Logger.w("Received an update state indicating negative progress.");
      }
    } else {
      // The state is left unchanged and null is returned, so the caller falls back to filler text.
      Logger.w("In an unexpected update state.");
    }
    return nextState;
  }

  private String getStateTitle() {
    switch (state) {
      case STATE_DOWNLOADING:
        return resources.getString(R.string.setup_encouraged_update_downloading_title);
      case STATE_INSTALLING:
        return resources.getString(R.string.setup_encouraged_update_installing_title);
      case STATE_REBOOTING:
        return resources.getString(R.string.setup_encouraged_update_rebooting_title);
      default:
        // Reached when state is still 0, for example when a blocking reply reports neither
        // downloading nor installing.
        throw new IllegalStateException("Trying to get title for an unexpected state");
    }
  }

  private String getFillerMessage() {
    String fillerMessage;
    long now = clock.getCurrentTime();
    long timeSinceStart = now - startTime;
    // Once more than 6 minutes have passed, only overtime strings are used and the time estimate
    // stops.
    if (timeSinceStart > EXPECTED_DURATION_MS) {
      // If it's taking longer than expected, then update with an overtime string.
      fillerMessage = overtimeStrings[fillerIndex % overtimeStrings.length];
      fillerIndex++;
    } else {
      // Otherwise, alternate between an estimated time remaining and a generic filler message.
      if (showTimeEstimation) {
        // The remaining time is counted in whole 30-second steps. With 250 s elapsed, (360 - 250)
        // / 30 = 3 half-minutes, giving minutesRemaining = 1; 3 is odd, so the minutes-and-seconds
        // plural is used with quantity 1.
        int halfMinutesRemaining =
            (int) ((EXPECTED_DURATION_MS - timeSinceStart) / THIRTY_SECONDS_TIME_MS);
        int minutesRemaining = halfMinutesRemaining / 2;
        // Less than a minute remaining (0 or 1 half-minutes) always shows the 30-second text.
        if (halfMinutesRemaining <= 1) {
          fillerMessage = resources.getString(R.string.setup_animation_30_sec_left);
        } else if (halfMinutesRemaining % 2 == 1) {
          fillerMessage = resources.getQuantityString(
              R.plurals.setup_animation_min_and_sec_left_fmt,
              minutesRemaining,
              minutesRemaining);
        } else {
          fillerMessage = resources.getQuantityString(
              R.plurals.setup_animation_min_left_fmt,
              minutesRemaining,
              minutesRemaining);
        }
        // The estimate does not advance fillerIndex, so the next call shows the filler that was
        // due.
        showTimeEstimation = false;
      } else {
        fillerMessage = fillerStrings.get(fillerIndex % fillerStrings.size());
        fillerIndex++;
        showTimeEstimation = true;
      }
    }
    return fillerMessage;
  }
}

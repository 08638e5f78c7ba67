/*
 * Drives a setup step that has an access point group reboot once a pending update is ready, then
 * tracks that update and reports titles and messages through reportProgress. While no reboot is
 * queued, executeAction starts the inner RebootAfterUpdateAction, which calls the
 * rebootWhenUpdateReady endpoint. When that call succeeds, the inner action sets hasQueuedReboot
 * and reports a successful, retryable result on the outer action. Later runs refresh the group
 * through GroupListManager and pass its encouraged update status through updateState,
 * getStateTitle and getFillerMessage, which share the state, fillerIndex and showTimeEstimation
 * fields. stop tears down both the inner action and the refresh callback.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.libraries.access.common.logwrapper.Logger;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.GetGroupResponse;
import com.google.api.services.accesspoints.v2.model.RebootGroupWhenUpdateReadyRequest;
import com.google.api.services.accesspoints.v2.model.RebootGroupWhenUpdateReadyResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;

abstract class EncouragedUpdateAction
        extends SetupActions.SystemAction<String> {

    private static final long RETRY_BACKOFF_MS = TimeUnit.SECONDS.toMillis(15);

    private static final long MAX_DURATION_MS = TimeUnit.MINUTES.toMillis(10);

    /**
     * Minute count shown in the description text; it is kept equal to MAX_DURATION_MS by hand, so
     * change both together.
     */
    private static final int MAX_DURATION_MINUTES = 10;

    private static final long EXPECTED_DURATION_MS = TimeUnit.MINUTES.toMillis(6);

    /**
     * Minute count shown in the description text; it must match EXPECTED_DURATION_MS, which
     * getFillerMessage uses to decide between countdown and overtime messages.
     */
    private static final int EXPECTED_DURATION_MINUTES = 6;

    /**
     * Unit for the countdown in getFillerMessage, which counts remaining time in whole half
     * minutes.
     */
    private static final long THIRTY_SECONDS_TIME_MS = TimeUnit.SECONDS.toMillis(30);

    /**
     * The stage values rise in this order, with 0 meaning no stage seen yet; updateState only ever
     * moves the field forward.
     */
    private static final int STATE_DOWNLOADING = 1;

    private static final int STATE_INSTALLING = 2;

    private static final int STATE_REBOOTING = 3;

    /**
     * Start of the whole update in Clock time; getFillerMessage measures elapsed time from it, so
     * it must share the time base of the injected clock.
     */
    private final long startTime;

    private final Clock clock;

    private final GroupListManager groupListManager;

    final Resources resources;

    final String groupId;

    // Action that queues a reboot once the update is ready.
    private SetupActions.SystemAction<?> rebootAfterUpdateAction;

    // Callback used to get the encouraged update status
    private GroupListManager.RefreshGroupCallback refreshGroupCallback;

    /**
     * Messages cycled once elapsed time passes the expected six minutes.
     */
    private final String[] overtimeStrings;

    /**
     * Filler messages cycled while still inside the expected duration, with the update-specific
     * ones placed before the generic ones.
     */
    private final List<String> fillerStrings;

    /**
     * Highest update stage seen so far, either 0 or one of the STATE_ constants; getStateTitle
     * throws while it is still 0.
     */
    int state;

    /**
     * Flipped by getFillerMessage on each call inside the expected duration, so countdown messages
     * and filler messages alternate.
     */
    private boolean showTimeEstimation;

    /**
     * One index shared by the overtime and filler lists; it only grows and is reduced modulo the
     * length of whichever list is read.
     */
    private int fillerIndex;

    /**
     * Decides which branch executeAction takes and is passed along with every progress report; it
     * becomes true only after the inner reboot request succeeds, or when the constructor is given
     * true.
     */
    boolean hasQueuedReboot;

    final AccessPoints accesspoints;

    protected EncouragedUpdateAction(
            AccessPoints accesspoints,
            String groupId,
            GroupListManager groupListManager,
            long startTime,
            Resources resources,
            boolean hasQueuedReboot) {
        super(RETRY_BACKOFF_MS, MAX_DURATION_MS);
        // Rejects a null or empty group ID at construction, since the reboot request and the group
        // refresh are both keyed on it.
        ErrorUtils.checkArgument(
                !TextUtils.isEmpty(groupId), "Must pass in a valid group ID");
        this.accesspoints = accesspoints;
        this.groupListManager = groupListManager;
        this.groupId = groupId;
        this.hasQueuedReboot = hasQueuedReboot;
        this.startTime = startTime;
        this.resources = resources;
        clock = DependencyFactory.get().getClock();

        String[] genericFillerStrings =
                resources.getStringArray(R.array.setup_animation_generic_filler);
        String[] updateFillerStrings =
                resources.getStringArray(R.array.setup_animation_update_filler);
        overtimeStrings = resources.getStringArray(R.array.setup_animation_update_overtime);

        fillerStrings = new ArrayList<>();
        fillerStrings.addAll(Arrays.asList(updateFillerStrings));
        fillerStrings.addAll(Arrays.asList(genericFillerStrings));

        state = 0;
        showTimeEstimation = true;
        fillerIndex = 0;
    }

    @Override
    protected void executeAction() {
        // If the group hasn't been told to reboot yet, queue the reboot and report progress.
        if (!hasQueuedReboot) {
            // A reference is kept so that stop can halt the inner action while its request is
            // still pending.
            rebootAfterUpdateAction = new RebootAfterUpdateAction();
            rebootAfterUpdateAction.start();
            // Fills the description with the expected and maximum durations, which are 6 and 10
            // minutes.
            String formattedDescription =
                    resources.getString(
                            R.string.setup_encouraged_update_description_fmt,
                            EXPECTED_DURATION_MINUTES,
                            MAX_DURATION_MINUTES);
            reportProgress(
                    resources.getString(R.string.setup_encouraged_update_title),
                    formattedDescription,
                    hasQueuedReboot);
            // Returns without reporting a result; the outer result for this run comes later from
            // RebootAfterUpdateAction.onComplete.
            return;
        }

        // The reboot is queued, poll the group's encouraged update status.
        refreshGroupCallback =
                new GroupListManager.RefreshGroupCallback() {
                    @Override
                    public void onOk(GetGroupResponse response) {
                        String encouragedUpdateState =
                                GroupHelper.extractEncouragedUpdateStatus(
                                        response.getGroup());
                        // Each comparison starts from the literal, so a null status raises no
                        // exception here; any status not matched by these three branches goes to
                        // updateState.
                        if ("UNKNOWN_STATUS".equals(encouragedUpdateState)) {
                            // This should never be returned to the app, report failure.
                            reportResult(
                                    false /* isSuccess */,
                                    false /* shouldRetry */,
                                    encouragedUpdateState);
                        } else if ("NOT_REQUIRED".equals(encouragedUpdateState)) {
                            // Nothing else to do, we have confirmed that we have nothing to wait
                            // for, report this event and move on.
                            reportResult(
                                    true /* isSuccess */,
                                    false /* shouldRetry */,
                                    encouragedUpdateState);
                        } else if ("CHECKING".equals(encouragedUpdateState)) {
                            // Keep polling, the first check when the user pressed "continue" should
                            // prevent hitting this stage.
                            reportResult(
                                    true  /* isSuccess */, true  /* shouldRetry */,
                                    encouragedUpdateState);
                        } else {
                            // Any status other than DOWNLOADING, INSTALLING or READY_FOR_REBOOT
                            // makes updateState throw IllegalStateException.
                            String message = updateState(encouragedUpdateState);
                            // Read after updateState so that the title follows the stage just
                            // recorded.
                            String title = getStateTitle();
                            // There could be certain rather long pauses without receiving a
                            // device report. Show the filler messages in between state changes.
                            if (TextUtils.isEmpty(message)) {
                                // updateState returns null when the stage did not advance; for
                                // example, a second DOWNLOADING poll yields null, and a filler or
                                // countdown is shown instead.
                                message = getFillerMessage();
                            }
                            reportProgress(title, message, hasQueuedReboot);
                            // A success with a retry request keeps the polling going until
                            // NOT_REQUIRED or UNKNOWN_STATUS ends it.
                            reportResult(
                                    true /* isSuccess */,
                                    true /* shouldRetry */,
                                    encouragedUpdateState);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Only the rebooting stage refreshes the progress text on a failed
                        // refresh; failures in other stages are retried without a new message.
                        if (state == STATE_REBOOTING) {
                            // Keep showing progress while the group is rebooting.
                            String title = getStateTitle();
                            String message = getFillerMessage();
                            reportProgress(title, message, hasQueuedReboot);
                        }
                        reportResult(false /* isSuccess */, true /* shouldRetry */, null /* result */);
                    }
                };
        // The callback is stored so that stop can unregister it; each polling run replaces the
        // previously stored reference.
        groupListManager.refreshGroup(groupId, refreshGroupCallback, false);
    }

    @Override
    void stop() {
        super.stop();
        // Both inner pieces are set to null once released, so a repeated stop skips them.
        if (rebootAfterUpdateAction != null) {
            rebootAfterUpdateAction.stop();
            rebootAfterUpdateAction = null;
        }
        if (refreshGroupCallback != null) {
            groupListManager.removeRefreshGroupCallback(refreshGroupCallback);
            refreshGroupCallback = null;
        }
    }

    /**
     * Runs inside the outer instance and shares its accesspoints, groupId, resources and
     * hasQueuedReboot; its own completion is turned into the outer action's result.
     */
    private class RebootAfterUpdateAction
            extends SetupActions.SystemAction<Void> {

        @Override
        protected void executeAction() {
            runOperation(
                    new JetstreamOperation<>(
                            new JetstreamOperation.Callback<
                                    RebootGroupWhenUpdateReadyResponse>() {
                                @Override
                                public AbstractGoogleClientRequest<RebootGroupWhenUpdateReadyResponse>
                                getRequest() {
                                    // The request carries no fields; the group ID in the path is
                                    // what the endpoint acts on.
                                    RebootGroupWhenUpdateReadyRequest dummyRequest =
                                            new RebootGroupWhenUpdateReadyRequest();
                                    return accesspoints
                                            .groups()
                                            .rebootWhenUpdateReady(groupId, dummyRequest);
                                }

                                @Override
                                public void onOk(
                                        RebootGroupWhenUpdateReadyResponse response) {
                                    reportResult(
                                            true /* isSuccess */,
                                            false /* shouldRetry */,
                                            null /* result */);
                                }

                                @Override
                                public void onError(Exception e) {
                                    // Request errors are reported as retryable, so the inner
                                    // action keeps trying rather than failing the outer one at
                                    // once.
                                    reportResult(
                                            false /* isSuccess */,
                                            true /* shouldRetry */,
                                            null /* result */);
                                }
                            }));
        }

        @Override
        protected void onComplete(boolean isSuccess, Void result) {
            if (isSuccess) {
                // The flag is set before the outer result is reported, so the next outer
                // executeAction takes the polling branch.
                hasQueuedReboot = true;
                String formattedDescription =
                        EncouragedUpdateAction.this.resources.getString(
                                R.string.setup_encouraged_update_description_fmt,
                                EXPECTED_DURATION_MINUTES,
                                MAX_DURATION_MINUTES);
                reportProgress(
                        EncouragedUpdateAction.this.resources.getString(
                                R.string.setup_encouraged_update_title),
                        formattedDescription,
                        hasQueuedReboot);
                // A success with a retry request on the outer action leads into the status
                // polling, not to completion.
                EncouragedUpdateAction.this.reportResult(
                        true /* isSuccess */, true /* shouldRetry */, null /* result */);
            } else {
                // When the inner action ends unsuccessfully, the outer action fails without a
                // retry.
                EncouragedUpdateAction.this.reportResult(
                        false /* isSuccess */, false /* shouldRetry */, null /* result */);
            }
        }
    }

    // This method serves to keep track of the state, format the progress message appropriately
    // and return it to be reported to the UI.
    final String updateState(String encouragedUpdateState) {
        // This local variable holds the message and shadows the field, so the stage field is
        // always written as this.state in this method.
        String state = null;
        if ("DOWNLOADING".equals(encouragedUpdateState)) {
            // Only the first DOWNLOADING report from stage 0 produces a message; a later one while
            // downloading returns null.
            if (this.state <= 0) {
                this.state = STATE_DOWNLOADING;
                state = resources.getString(R.string.setup_encouraged_update_downloading_description);
            } else if (this.state > STATE_DOWNLOADING) {
                Logger.w("Received an update state indicating negative progress.");
            }
        } else if ("INSTALLING".equals(
                encouragedUpdateState)) {
            // Stages may be skipped; for example, INSTALLING at stage 0 jumps straight to 2 and
            // returns the installing message.
            if (this.state < STATE_INSTALLING) {
                this.state = STATE_INSTALLING;
                state = resources.getString(R.string.setup_encouraged_update_installing_description);
            } else if (this.state > STATE_INSTALLING) {
                Logger.w("Received an update state indicating negative progress.");
            }
        } else if ("READY_FOR_REBOOT".equals(
                encouragedUpdateState)) {
            if (this.state < STATE_REBOOTING) {
                this.state = STATE_REBOOTING;
                state = resources.getString(R.string.setup_encouraged_update_rebooting_description);
            } else if (this.state > STATE_REBOOTING) {
                Logger.w("Received an update state indicating negative progress.");
            }
        } else {
            throw new IllegalStateException("Unexpected encouraged update state");
        }
        // The result is null when the stage did not move, which tells the caller to fall back to
        // getFillerMessage.
        return state;
    }

    // Used to provide stable titles for each state.
    final String getStateTitle() {
        String title = null;
        // The title depends only on the stored stage, so it stays the same across polls within
        // that stage.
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
                throw new IllegalStateException("Trying to get title for an unexpected state");
        }
        return title;
    }

    // When no device state is received and filler messages need to be shown, this method
    // decides which messages to report as well as what kind of messages to report.
    final String getFillerMessage() {
        String message = null;
        // Elapsed time covers the whole update from startTime, not just the current stage.
        long timeElapsed = clock.getCurrentTime() - startTime;
        if (timeElapsed > EXPECTED_DURATION_MS) {
            // Past six minutes, only overtime messages are used and the countdown alternation
            // stops.
            message = overtimeStrings[fillerIndex % overtimeStrings.length];
            fillerIndex++;
        } else {
            // Inside the expected duration, a countdown is shown first, then a filler, then a
            // countdown again, switching on every call.
            if (!showTimeEstimation) {
                message = fillerStrings.get(fillerIndex % fillerStrings.size());
                fillerIndex++;
                showTimeEstimation = true;
            } else {
                // Example: with 150000 ms left, halfMinutes is 5 and fullMinutes is 2; because 5
                // is odd, the minutes-and-seconds plural is used. With 50000 ms left, halfMinutes
                // is 1 and the 30-second string is used.
                long timeLeft = EXPECTED_DURATION_MS - timeElapsed;
                // Can use Math.ceil, but everything gets complicated by the conversions between
                // long and float
                int halfMinutes = (int) (timeLeft / THIRTY_SECONDS_TIME_MS);
                // Integer division rounds down, so 179999 ms left still counts as 5 half minutes,
                // or 2 full minutes.
                int fullMinutes = halfMinutes / 2;
                if (halfMinutes <= 1) {
                    message = resources.getString(R.string.setup_animation_30_sec_left);
                } else if (halfMinutes % 2 == 1) {
                    message = resources.getQuantityString(
                            R.plurals.setup_animation_min_and_sec_left_fmt,
                            fullMinutes, fullMinutes);
                } else {
                    message = resources.getQuantityString(
                            R.plurals.setup_animation_min_left_fmt,
                            fullMinutes, fullMinutes);
                }
                showTimeEstimation = false;
            }
        }

        return message;
    }

    /**
     * Implemented by subclasses to deliver progress to the UI; hasReboot carries the current value
     * of hasQueuedReboot.
     */
    protected abstract void reportProgress(String title, String formattedDescription, boolean
            hasReboot);
}

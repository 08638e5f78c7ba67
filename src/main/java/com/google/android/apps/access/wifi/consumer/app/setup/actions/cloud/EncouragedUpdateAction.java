package com.google.android.apps.access.wifi.consumer.app.setup.actions.cloud;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.setup.actions.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.Clock;
import com.google.android.apps.access.wifi.consumer.util.DependencyFactory;
import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.JetstreamOperation;
import com.google.android.libraries.access.util.ErrorUtils;
import com.google.api.services.accesspoints.v2.AccessPoints;
import com.google.api.services.accesspoints.v2.model.GetGroupResponse;
import com.google.api.services.accesspoints.v2.model.Group;
import com.google.api.services.accesspoints.v2.model.RebootGroupWhenUpdateReadyRequest;
import com.google.api.services.accesspoints.v2.model.RebootGroupWhenUpdateReadyResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import unnamed.AppLogger;

/**
 * An action that queues a reboot of the group for when its encouraged update is ready and
 * reports the progress of the update.
 */
public abstract class EncouragedUpdateAction extends SystemAction<String> {
    // This is the base amount of time we expect the encouraged update to take.
    public static final int EXPECTED_DURATION_MINUTES = 6;

    public static final int MAX_DURATION_MINUTES = 10;

    /**
     * 15 s between runs, for at most 10 min (600000 ms). The expected 6 min is 360000 ms.
     */
    public static final long RETRY_BACKOFF_MS = TimeUnit.SECONDS.toMillis(15);
    public static final long MAX_DURATION_MS = TimeUnit.MINUTES.toMillis(MAX_DURATION_MINUTES);

    public static final long EXPECTED_DURATION_MS = TimeUnit.MINUTES.toMillis(EXPECTED_DURATION_MINUTES);

    public static final long THIRTY_SECONDS_TIME_MS = TimeUnit.SECONDS.toMillis(30);

    /**
     * The order of these values matters: advanceState only moves to a higher number.
     */
    public static final int STATE_UNKNOWN = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_INSTALLING = 2;
    public static final int STATE_REBOOTING = 3;

    public int state = STATE_UNKNOWN;

    /**
     * When true, executeAction skips queueing the reboot and goes straight to polling the group.
     */
    public boolean hasQueuedReboot;

    public final AccessPoints accesspoints;
    public final GroupListManager groupListManager;
    public final String groupId;
    public final Resources resources;
    public final Clock clock;
    public final long startRealtimeMs;
    public final String[] overtimeStrings;
    public final List<String> fillerStrings;

    public GroupListManager.RefreshGroupCallback refreshGroupCallback;
    public SystemAction<?> rebootAfterUpdateAction;

    public boolean showTimeEstimation;
    public int fillerIndex;

    public EncouragedUpdateAction(AccessPoints accesspoints, String groupId,
            GroupListManager groupListManager, long startRealtimeMs, Resources resources,
            boolean hasQueuedReboot, int state) {

        super(RETRY_BACKOFF_MS, MAX_DURATION_MS);
        // TextUtils.isEmpty also treats null as empty, so a null ID is rejected too.
        ErrorUtils.checkArgument(
                !TextUtils.isEmpty(groupId), "Must pass in a valid group ID");

        this.accesspoints = accesspoints;
        this.groupListManager = groupListManager;
        this.groupId = groupId;
        this.hasQueuedReboot = hasQueuedReboot;
        this.startRealtimeMs = startRealtimeMs;
        this.resources = resources;
        clock = DependencyFactory.get().getClock();
        this.state = state;

        String[] genericFillerStrings =
                resources.getStringArray(R.array.setup_animation_generic_filler);
        String[] updateFillerStrings =
                resources.getStringArray(R.array.setup_animation_update_filler);
        overtimeStrings =
                resources.getStringArray(R.array.setup_animation_update_overtime);

        // Update-specific fillers come first, then the generic ones. Indexing is modulo the
        // combined size.
        fillerStrings = new ArrayList<>();
        fillerStrings.addAll(Arrays.asList(updateFillerStrings));
        fillerStrings.addAll(Arrays.asList(genericFillerStrings));
        showTimeEstimation = true;

        // Random start point into the filler list. There must be at least one filler string, since
        // nextInt(0) throws IllegalArgumentException.
        fillerIndex = new Random().nextInt(fillerStrings.size());

        // A fresh action shows the intro text. When a reboot is already queued, the cached group
        // state is shown immediately.
        if (!this.hasQueuedReboot) {
            String title = resources.getString(R.string.setup_encouraged_update_title);
            String text =
                    resources.getString(R.string.setup_encouraged_update_description_fmt,
                    EXPECTED_DURATION_MINUTES, MAX_DURATION_MINUTES);

            reportProgress(title, text, hasQueuedReboot, state);
        } else {
            // Make sure we update the animation with what the latest state is
            // and immediately report that with the current known state.
            Group initialState = groupListManager.getGroupById(groupId);
            String encouragedUpdateStatus = GroupHelper
                    .extractEncouragedUpdateStatus(initialState);

            updateAndReportState(encouragedUpdateStatus);
        }
    }

    @Override
    protected void executeAction() {
        // Queue up a reboot first if none has been queued yet.
        if (!hasQueuedReboot) {
            AppLogger.info(null, "Queueing up a RebootAfterUpdateAction");
            rebootAfterUpdateAction = new RebootAfterUpdateAction();
            rebootAfterUpdateAction.start();
            return;
        }

        // Otherwise refresh the group and report its encouraged update status.
        refreshGroupCallback = new GroupListManager.RefreshGroupCallback() {
            @Override
            public void onOk(GetGroupResponse groupResponse) {
                String latestEncouragedUpdateStatus =
                        GroupHelper.extractEncouragedUpdateStatus(groupResponse.getGroup());

                AppLogger.info(null, "Successfully retrieved updated group, "
                        + "encouraged update status: %s", latestEncouragedUpdateStatus);

                // UNKNOWN_STATUS is a final failure and NOT_REQUIRED a final success. Any other
                // status updates the display and keeps polling.
                if ("UNKNOWN_STATUS".equals(latestEncouragedUpdateStatus)) {
                    // An unknown status is reported as a failure.
                    reportResult(false, false, latestEncouragedUpdateStatus);
                } else if ("NOT_REQUIRED".equals(latestEncouragedUpdateStatus)) {
                    // Short-circuit if no update is required, meaning we're done
                    // and have success.
                    reportResult(true, false, latestEncouragedUpdateStatus);
                } else {
                    // In all other valid cases, we want to update and report state
                    // and report success.
                    updateAndReportState(latestEncouragedUpdateStatus);
                    // The retry flag is set even on success, so polling continues every 15 s until
                    // a final status or the 10 min limit.
                    reportResult(true, true, latestEncouragedUpdateStatus);
                }
            }

            @Override
            public void onError(Exception e) {
                // No valid status was received, so show a filler message and request a retry.
                updateAndReportState(null);
                // A null status falls into the unexpected branch of hasStateChanged, so the state
                // is kept and a filler is shown.
                reportResult(false, true, null);
            }
        };
        // The callback is kept in a field so stop() can unregister it.
        groupListManager.refreshGroup(groupId, refreshGroupCallback, false);
    }

    @Override
    public void stop() {
        super.stop();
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
     * Inner class: it reads groupId and accesspoints from the outer action. Inside it, an
     * unqualified reportResult targets this nested action, not the outer one.
     */
    class RebootAfterUpdateAction extends SystemAction<Void> {
        @Override
        protected void executeAction() {
            runOperation(
                    new JetstreamOperation<>(
                    new JetstreamOperation.Callback<RebootGroupWhenUpdateReadyResponse>() {
                        @Override
                        public AbstractGoogleClientRequest<RebootGroupWhenUpdateReadyResponse> getRequest() {
                            RebootGroupWhenUpdateReadyRequest body =
                                    new RebootGroupWhenUpdateReadyRequest();
                            return accesspoints.groups()
                                    .rebootWhenUpdateReady(groupId, body);
                        }

                        @Override
                        public void onOk(RebootGroupWhenUpdateReadyResponse
                                                 result) {
                            reportResult(true, false, null);
                        }

                        @Override
                        public void onError(Exception e) {
                            // Retried by the nested action itself. The outer action hears only the
                            // final outcome in onComplete.
                            reportResult(false, true, null);
                        }
                    }));
        }

        @Override
        protected void onComplete(boolean success, Void result) {
            if (success) {
                // Set before reporting, so the outer action's next run takes the polling branch.
                hasQueuedReboot = true;

                String title = resources.getString(R.string.setup_encouraged_update_title);
                String text = resources.getString(R.string.setup_encouraged_update_description_fmt,
                        EXPECTED_DURATION_MINUTES, MAX_DURATION_MINUTES);

                reportProgress(title, text, hasQueuedReboot, state);
                AppLogger.info(null, "Successfully queued up a RebootAfterUpdateAction");
                EncouragedUpdateAction.this.reportResult(true, true, null);
            } else {
                // The nested action gave up, so the outer action fails without retry.
                EncouragedUpdateAction.this.reportResult(false, false, null);
            }
        }
    }

    final void updateAndReportState(String newState) {
        // Must run before getStateTitle, which reads the state it may advance.
        boolean hasNewText = hasStateChanged(newState);

        String title = getStateTitle();
        // A new state shows its description; otherwise the filler message is picked.
        String text = hasNewText ? getStateDescription() : getFillerMessage();

        reportProgress(title, text, hasQueuedReboot, state);
    }

    /**
     * Advances the state to match the given encouraged update status. Returns true if the state
     * advanced, so the state description is shown instead of a filler message.
     */
    private boolean hasStateChanged(String newEncouragedUpdateStatus) {
        // CHECKING is shown as the downloading stage.
        if ("DOWNLOADING".equals(newEncouragedUpdateStatus)
                || "CHECKING".equals(newEncouragedUpdateStatus)) {
            return advanceState(STATE_DOWNLOADING);
        } else if ("INSTALLING".equals(newEncouragedUpdateStatus)) {
            return advanceState(STATE_INSTALLING);
        } else if ("READY_FOR_REBOOT".equals(newEncouragedUpdateStatus)) {
            return advanceState(STATE_REBOOTING);
        } else {
            // Any other status is unexpected and we should report this
            AppLogger.warning(
                    null, "Unexpected encouraged update state");
            return false;
        }
    }

    /**
     * Advance to new state. Returns true if state advanced, false otherwise.
     */
    private boolean advanceState(int newState) {
        // Moves forward only. The same state is a no-op, and an earlier state is logged and
        // ignored.
        if (this.state < newState) {
            this.state = newState;
            return true;
        } else if (this.state > newState) {
            AppLogger.warning(
                    null, "New update state %d indicates negative progress from current state %d.",
                    newState, this.state);
        }

        return false;
    }

    /**
     * Returns the title for the current state.
     */
    private String getStateTitle() {
        switch (state) {
            case STATE_DOWNLOADING:
                return resources.getString(
                        R.string.setup_encouraged_update_downloading_title);
            case STATE_INSTALLING:
                return resources.getString(
                        R.string.setup_encouraged_update_installing_title);
            case STATE_REBOOTING:
                return resources.getString(
                        R.string.setup_encouraged_update_rebooting_title);
            default:
                // Fallback to downloading title if we don't know what state we
                // are in.
                AppLogger.warning(
                        null, "Trying to get title for unexpected state %d, defaulting to " +
                                "downloading",
                        state);

                return resources.getString(
                        R.string.setup_encouraged_update_downloading_title);
        }
    }

    /**
     * Returns the long asset description for the current state.
     */
    private String getStateDescription() {
        switch (state) {
            case STATE_DOWNLOADING:
                return resources.getString(
                        R.string.setup_encouraged_update_downloading_description_fmt, MAX_DURATION_MINUTES);
            case STATE_INSTALLING:
                return resources.getString(
                        R.string.setup_encouraged_update_installing_description);
            case STATE_REBOOTING:
                return resources.getString(
                        R.string.setup_encouraged_update_rebooting_description);
            default:
                // Fallback to downloading description if we don't know what
                // state we are in.
                AppLogger.warning(
                        null, "Trying to get description for unexpected state %d, defaulting to" +
                                " downloading",
                        state);

                return resources.getString(
                        R.string.setup_encouraged_update_downloading_description_fmt, MAX_DURATION_MINUTES);
        }
    }

    /**
     * Returns a filler message that should be shown to the user if they haven't seen any new state
     * since they last saw the filler.
     */
    private String getFillerMessage() {
        long timeElapsedMs = clock.getElapsedRealtimeMs() - startRealtimeMs;

        String message;
        // Past 6 min, cycles overtime strings. It shares fillerIndex with the fillers and needs a
        // non-empty overtime array, since modulo zero throws ArithmeticException.
        if (timeElapsedMs > EXPECTED_DURATION_MS) {
            // We've gone over our expected time, show an overtime string
            int overtimeIndex = fillerIndex % overtimeStrings.length;
            message = overtimeStrings[overtimeIndex];
            fillerIndex++;
        } else if (showTimeEstimation) {
            long millisLeft = EXPECTED_DURATION_MS - timeElapsedMs;
            // Rounds down to whole half-minutes. For example, 100 s elapsed leaves 260000 ms,
            // which is 8 half-minutes: 4 min 0 s. 130 s elapsed leaves 230000 ms, which is 7: 3
            // min 30 s.
            int numHalfMinutesLeft = (int) (millisLeft / THIRTY_SECONDS_TIME_MS);

            int minutesLeft = numHalfMinutesLeft / 2;
            int secondsLeft = (numHalfMinutesLeft % 2) * 30;

            // Under 60 s left (0 or 1 half-minute) always shows the 30-second message.
            if (numHalfMinutesLeft <= 1) {
                message = resources.getString(R.string.setup_animation_30_sec_left);
            } else if (secondsLeft > 0) {
                // Only the minutes are passed, as both plural quantity and format argument.
                message = resources.getQuantityString(
                        R.plurals.setup_animation_min_and_sec_left_fmt,
                        minutesLeft, minutesLeft);
            } else {
                message = resources.getQuantityString(
                        R.plurals.setup_animation_min_left_fmt,
                        minutesLeft, minutesLeft);
            }

            showTimeEstimation = false;
        } else {
            message = fillerStrings.get(
                    fillerIndex % fillerStrings.size());
            fillerIndex++;

            showTimeEstimation = true;
        }

        return message;
    }

    /**
     * Sends progress updates back to the caller.
     *
     * @param subTitle            Title of the high-level task being completed.
     * @param text                Detailed description of the operation being completed
     * @param hasQueuedReboot     True if the group has successfully queued up a reboot on update.
     * @param encouragedUpdateState The detailed state the encouraged update is in.
     */
    public abstract void reportProgress(String subTitle, String text,
                                        boolean hasQueuedReboot, int encouragedUpdateState);
}

/*
 * Drives a group's encouraged update during setup and feeds progress text to the abstract
 * reportProgress. While no reboot is queued, executeAction starts the nested
 * RebootAfterUpdateAction, which sends RebootGroupWhenUpdateReady for the group id. On success,
 * that child sets hasQueuedReboot and asks the outer action to run again. Later runs refresh the
 * group and read its encouraged update status, which either ends the action or passes through
 * updateAndReportState. That method only moves the numeric state forward: it shows a state
 * description when the state changes, and otherwise a filler message that alternates a time
 * estimate with quotes until the expected duration has passed.
 */
package com.google.android.apps.access.wifi.consumer.setup.actions.cloud;

import android.content.res.Resources;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.setup.actions.common.SystemAction;
import com.google.android.apps.access.wifi.consumer.util.GroupListManager;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Factory;
import com.google.android.apps.access.wifi.consumer.util.grpc.JetstreamGrpcOperation$Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.ElapsedRealtimeClock;
import unnamed.EncouragedUpdateStatus;
import unnamed.Group;
import unnamed.RebootGroupWhenUpdateReadyRequest;
import unnamed.RebootGroupWhenUpdateReadyResponse;
import unnamed.UtilityServiceGrpc;

/**
 * Handles invoking the RebootGroupWhenUpdateReady grpc request and updating setup as we go.
 */
@SuppressWarnings("SetupNoContextCast")
public abstract class EncouragedUpdateAction extends SystemAction<Void> {

    /**
     * Both the expected and the maximum minutes appear in the initial description.
     * EXPECTED_DURATION_MS also marks the point where filler switches to overtime messages.
     */
    public static final int EXPECTED_DURATION_MINUTES = 6;

    public static final int MAX_DURATION_MINUTES = 10;
    /**
     * Gives a 15 second backoff between runs and a 10 minute overall limit, both passed to
     * SystemAction.
     */
    public static final long RETRY_BACKOFF_MS = TimeUnit.SECONDS.toMillis(15);
    public static final long MAX_DURATION_MS = TimeUnit.MINUTES.toMillis(MAX_DURATION_MINUTES);
    public static final long EXPECTED_DURATION_MS =
            TimeUnit.MINUTES.toMillis(EXPECTED_DURATION_MINUTES);
    /**
     * Sets the step of the countdown in getFillerMessage, which counts the whole 30 second periods
     * left.
     */
    public static final long THIRTY_SECONDS_TIME_MS = TimeUnit.SECONDS.toMillis(30);

    // Numerical states of update progress based on the EncouragedUpdateStatus received from the
    // group.
    public static final int STATE_UNKNOWN = 0;
    /**
     * States are ordered integers. advanceState relies on this order to keep progress from going
     * backwards, and STATE_UNKNOWN (0) is below all of them.
     */
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_INSTALLING = 2;
    public static final int STATE_REBOOTING = 3;

    public final JetstreamGrpcOperation$Factory grpcOperationFactory;
    public final GroupListManager groupListManager;
    public final String groupId;
    public final Resources resources;
    /**
     * Stays false until the reboot RPC succeeds, unless the caller passes true. It selects which
     * branch executeAction takes.
     */
    public boolean hasQueuedReboot;
    /**
     * Compared with ElapsedRealtimeClock.elapsedRealtime(), so it must come from that same clock.
     */
    public final long startRealtimeMs;

    /**
     * Holds the update-specific filler first, then the generic filler, in one list that is indexed
     * modulo its size.
     */
    public final List<String> fillerStrings;
    public final String[] overtimeStrings;
    // The current state we are in.
    public int state = STATE_UNKNOWN;
    /**
     * Flips each time a countdown or quote message is produced, so estimates and quotes alternate.
     */
    public boolean showTimeEstimation;
    /**
     * A cursor shared by the filler and overtime lists. It starts at a random position and only
     * grows.
     */
    public int fillerIndex;
    /**
     * The child actions are kept so that stop can stop them and clear them.
     */
    public SystemAction<?> rebootAfterUpdateAction;
    public RefreshGroupsAction refreshGroupsAction;


    public EncouragedUpdateAction(
            JetstreamGrpcOperation$Factory grpcOperationFactory,
            GroupListManager groupListManager,
            Group group,
            long startRealtimeMs,
            Resources resources,
            boolean hasQueuedReboot,
            int state) {
        super(RETRY_BACKOFF_MS, MAX_DURATION_MS);

        this.grpcOperationFactory = grpcOperationFactory;
        this.groupListManager = groupListManager;
        this.groupId = group.getId();
        this.hasQueuedReboot = hasQueuedReboot;
        this.startRealtimeMs = startRealtimeMs;
        this.resources = resources;
        // state is assigned before updateAndReportState below, because advanceState compares
        // against it.
        this.state = state;

        String[] genericFiller = resources.getStringArray(R.array.setup_animation_generic_filler);
        String[] encouragedUpdateFiller = resources.getStringArray(R.array.setup_animation_update_filler);
        overtimeStrings = resources.getStringArray(R.array.setup_animation_update_overtime);
        fillerStrings = new ArrayList<>();
        fillerStrings.addAll(Arrays.asList(encouragedUpdateFiller));
        fillerStrings.addAll(Arrays.asList(genericFiller));

        // Show time estimation first.
        showTimeEstimation = true;
        // Picks a random start in [0, size). Random.nextInt throws if both filler arrays are
        // empty.
        fillerIndex = new Random().nextInt(fillerStrings.size());

        // A fresh start shows the generic title and the expected/maximum minutes description. A
        // resumed start derives the title and text from the group's current status.
        if (!hasQueuedReboot) {
            reportProgress(
                    resources.getString(R.string.setup_encouraged_update_title),
                    resources.getString(R.string.setup_encouraged_update_description_fmt,
                            EXPECTED_DURATION_MINUTES, MAX_DURATION_MINUTES),
                    hasQueuedReboot,
                    state);
        } else {
            // Already have encouraged update info, set our state from it and report it.
            updateAndReportState(group.getOtherProperties().getEncouragedUpdateStatus());
        }
    }

    @Override
    public void stop() {
        super.stop();
        // Stops and drops both children, so a stopped action no longer receives their results.
        if (rebootAfterUpdateAction != null) {
            rebootAfterUpdateAction.stop();
            rebootAfterUpdateAction = null;
        }
        if (refreshGroupsAction != null) {
            refreshGroupsAction.stop();
            refreshGroupsAction = null;
        }
    }

    @Override
    protected void executeAction() {
        // If the reboot is not queued yet, queue up a rebootAfterUpdate action. Otherwise refresh
        // the group to read the current update status.

        if (!hasQueuedReboot) {
            AppLogger.debug(null, "Queueing up a RebootAfterUpdateAction");
            // A new child is made on each run, and its onComplete reports the outer result.
            rebootAfterUpdateAction = new RebootAfterUpdateAction();
            rebootAfterUpdateAction.start(analyticsService);
        } else {
            refreshGroupsAction =
                    new RefreshGroupsAction(groupId, groupListManager) {
                        @Override
                        protected void onComplete(boolean success, Group updatedGroup) {
                            if (success) {
                                EncouragedUpdateStatus status =
                                        updatedGroup.getOtherProperties().getEncouragedUpdateStatus();
                                AppLogger.debug(null,
                                        "Successfully retrieved updated group, "
                                                + "encouraged update status: %s",
                                        status);
                                // UNKNOWN_STATUS ends the action as a failure without retry, and
                                // NOT_REQUIRED ends it as a success. Any other status updates the
                                // UI and asks for another run, which keeps the polling going.
                                if (EncouragedUpdateStatus.UNKNOWN_STATUS == status) {
                                    EncouragedUpdateAction.this.reportResult(false, false, null);
                                } else if (EncouragedUpdateStatus.NOT_REQUIRED == status) {
                                    EncouragedUpdateAction.this.reportResult(true, false, null);
                                } else {
                                    updateAndReportState(status);
                                    EncouragedUpdateAction.this.reportResult(true, true, null);
                                }
                            } else {
                                // On a refresh failure, UNKNOWN_STATUS maps to no state change, so
                                // the UI shows the next filler message before the retry.
                                updateAndReportState(EncouragedUpdateStatus.UNKNOWN_STATUS);
                                EncouragedUpdateAction.this.reportResult(false, true, null);
                            }
                        }
                    };
            refreshGroupsAction.start(analyticsService);
        }
    }

    public abstract void reportProgress(
            String title, String description, boolean hasQueuedReboot, int state);

    /**
     * Got a new state from the group, update our state and the UI accordingly. If the status was the
     * same, increment the filler animation instead.
     */
    final void updateAndReportState(EncouragedUpdateStatus status) {

        // Only an advance shows the state description. A repeated or backward status shows filler,
        // which also moves the filler rotation forward.
        String description = hasStateChanged(status) ? getStateDescription() : getFillerMessage();

        reportProgress(getStateTitle(), description, hasQueuedReboot, state);
    }

    /**
     * Determines if the provided status causes us to advance a state, and attempts to do so. If
     * successful, it returns true. Returns false either if the new state does not indicate a state
     * advancement, or if it indicates negative advancement (which should not happen).
     *
     * <p>Maintains the invariant that the state is strictly increasing.
     */
    private boolean hasStateChanged(EncouragedUpdateStatus status) {
        // CHECKING counts as downloading. Other statuses, including UNKNOWN_STATUS and
        // NOT_REQUIRED, log a warning and count as no change.
        switch (status) {
            case DOWNLOADING:
            case CHECKING:
                return advanceState(STATE_DOWNLOADING);
            case INSTALLING:
                return advanceState(STATE_INSTALLING);
            case READY_FOR_REBOOT:
                return advanceState(STATE_REBOOTING);
            default:
                AppLogger.warning(null, "Unexpected encouraged update state");
                return false;
        }
    }

    /**
     * Set the current state to newState as long as it is greater than the current state. Ie. invoke
     * this when we see a new state which indicates that our encouraged update has advanced.
     */
    private boolean advanceState(int newState) {
        // For example, from STATE_DOWNLOADING (1): INSTALLING (2) advances and returns true, a
        // repeated 1 returns false quietly, and 0 returns false with a warning.
        if (state < newState) {
            state = newState;
            return true;
        }
        if (state > newState) {
            AppLogger.warning(null,
                    "New update state %d indicates negative progress from current state %d.",
                    newState, state);
        }
        return false;
    }

    private String getStateTitle() {
        switch (state) {
            case STATE_DOWNLOADING:
                return resources.getString(R.string.setup_encouraged_update_downloading_title);
            case STATE_INSTALLING:
                return resources.getString(R.string.setup_encouraged_update_installing_title);
            case STATE_REBOOTING:
                return resources.getString(R.string.setup_encouraged_update_rebooting_title);
            // Reached for STATE_UNKNOWN, for example when the constructor reports a status that
            // maps to no state.
            default:
                AppLogger.warning(null,
                        "Trying to get title for unexpected state %d, defaulting to downloading",
                        state);
                return resources.getString(R.string.setup_encouraged_update_downloading_title);
        }
    }

    private String getStateDescription() {
        switch (state) {
            case STATE_DOWNLOADING:
                return resources.getString(R.string.setup_encouraged_update_downloading_description_fmt,
                        MAX_DURATION_MINUTES);
            case STATE_INSTALLING:
                return resources.getString(R.string.setup_encouraged_update_installing_description);
            case STATE_REBOOTING:
                return resources.getString(R.string.setup_encouraged_update_rebooting_description);
            default:
                AppLogger.warning(null,
                        "Trying to get description for unexpected state %d, defaulting to downloading",
                        state);
                return resources.getString(R.string.setup_encouraged_update_downloading_description_fmt,
                        MAX_DURATION_MINUTES);
        }
    }

    /** Either shows a time estimate, or a quote. Alternates. */
    private String getFillerMessage() {
        // Overtime begins once elapsed time exceeds 6 minutes. At exactly 360000 ms the countdown
        // branch still runs with zero periods and shows the 30 second message.
        long elapsedTimeMs = ElapsedRealtimeClock.elapsedRealtime() - startRealtimeMs;
        final String fillerMessage;

        if (elapsedTimeMs > EXPECTED_DURATION_MS) {
            // Overtime messages cycle through the shared index and never show estimates, and
            // showTimeEstimation keeps its value.
            fillerMessage = overtimeStrings[fillerIndex % overtimeStrings.length];
            fillerIndex++;
        } else if (showTimeEstimation) {
            // Worked example: 100000 ms elapsed leaves 260000 ms, which is 8 periods and 4
            // minutes; 8 is even, so the minutes-left plural shows 4. At 130000 ms there are 7
            // periods; 7 is odd, so the minutes-and-seconds plural shows 3. At 320000 ms there is
            // 1 period, so the 30 second message is shown.
            int numberOfThirtySecondPeriods =
                    (int) ((EXPECTED_DURATION_MS - elapsedTimeMs) / THIRTY_SECONDS_TIME_MS);
            int minutesToDisplay = numberOfThirtySecondPeriods / 2;
            if (numberOfThirtySecondPeriods <= 1) {
                fillerMessage = resources.getString(R.string.setup_animation_30_sec_left);
            } else if (numberOfThirtySecondPeriods % 2 == 1) {
                fillerMessage = resources.getQuantityString(R.plurals.setup_animation_min_and_sec_left_fmt,
                        minutesToDisplay, minutesToDisplay);
            } else {
                fillerMessage = resources.getQuantityString(R.plurals.setup_animation_min_left_fmt,
                        minutesToDisplay, minutesToDisplay);
            }
            showTimeEstimation = false;
        } else {
            // A quote advances the shared index and turns the estimate back on for the next call.
            fillerMessage = fillerStrings.get(fillerIndex % fillerStrings.size());
            fillerIndex++;
            showTimeEstimation = true;
        }
        return fillerMessage;
    }

    /**
     * Makes the RebootGroupWhenUpdateReady call, reporting back a single success/fail to the
     * encouraged update action.
     */
    class RebootAfterUpdateAction extends SystemAction<Void> {

        @Override
        protected void executeAction() {
            // Invoke the RebootGroupWhenUpdateReady rpc.
            runOperation(
                    grpcOperationFactory.create(
                            UtilityServiceGrpc.getRebootGroupWhenUpdateReadyMethod(),
                            RebootGroupWhenUpdateReadyRequest.newBuilder().setGroupName(groupId).build(),
                            new JetstreamGrpcOperation$Callback<RebootGroupWhenUpdateReadyResponse>() {
                                @Override
                                public void onOk(RebootGroupWhenUpdateReadyResponse response) {
                                    // Reports success with no retry, and onComplete then updates
                                    // the outer action.
                                    reportResult(true, false, null);
                                }

                                @Override
                                public void onError(Exception e) {
                                    reportResult(false, true, null);
                                }
                            }));
        }

        @Override
        protected void onComplete(boolean success, Void result) {
            if (success) {
                // Set before reportProgress and the outer reportResult, so the outer action's next
                // run refreshes the group instead of queuing the reboot again.
                hasQueuedReboot = true;
                // Immediately set our UI to show a queued state.
                reportProgress(
                        resources.getString(R.string.setup_encouraged_update_title),
                        resources.getString(R.string.setup_encouraged_update_description_fmt,
                                EXPECTED_DURATION_MINUTES, MAX_DURATION_MINUTES),
                        hasQueuedReboot,
                        state);
                AppLogger.debug(null, "Successfully queued up a RebootAfterUpdateAction");
                // The outer action reports success while asking to run again, which starts the
                // polling of the group status.
                EncouragedUpdateAction.this.reportResult(true, true, null);
            } else {
                // A failed reboot RPC fails the outer action without retry.
                EncouragedUpdateAction.this.reportResult(false, false, null);
            }
        }
    }
}

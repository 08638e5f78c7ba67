/*
 * Fans each AnalyticsService call out to every service in a set, passing the arguments unchanged
 * and in the same order. Members are called in the set's iteration order; if one throws, the rest
 * of that call's loop is skipped and the exception reaches the caller. An empty set makes every
 * method a no-op, and a set that contained this object itself would recurse without end. The set
 * reference is kept as given, so later changes to that set change who receives calls.
 */
package com.google.android.apps.access.wifi.consumer.analytics;

import java.util.Set;

public final class CombinedAnalyticsService implements AnalyticsService {
    /**
     * Read on every call and never copied here; a null set would fail at the first iteration.
     */
    public final Set<AnalyticsService> analyticsServices;

    CombinedAnalyticsService(Set<AnalyticsService> analyticsServices) {
        this.analyticsServices = analyticsServices;
    }

    @Override
    public final void clear() {
        // Each member resets itself; there is no state here to clear.
        for (AnalyticsService service : this.analyticsServices) {
            service.clear();
        }
    }

    @Override
    public final void recordButtonClick(ButtonType button, boolean isEnabledWhenClicked) {
        // A null button is passed through, because nothing here checks arguments.
        for (AnalyticsService service : this.analyticsServices) {
            service.recordButtonClick(button, isEnabledWhenClicked);
        }
    }

    @Override
    public final void recordTabSwitch(ThreePaneUiTabType tabType) {
        for (AnalyticsService service : this.analyticsServices) {
            service.recordTabSwitch(tabType);
        }
    }

    @Override
    public final void recordSetupFlowStarted() {
        // Takes no arguments, so each member only learns that the flow started.
        for (AnalyticsService service : this.analyticsServices) {
            service.recordSetupFlowStarted();
        }
    }

    @Override
    public final void recordSetupFlowCompleted(FlowCompletionStatus$SetupFlowCompletionStatus status, long durationMs, int completedApCount) {
        // The duration and count reach each member exactly as given, even if negative.
        for (AnalyticsService service : this.analyticsServices) {
            service.recordSetupFlowCompleted(status, durationMs, completedApCount);
        }
    }

    @Override
    public final void recordSetupFlowCancelled(FlowCompletionStatus$SetupFlowCompletionStatus status, String lastStep, long durationMs, int completedApCount, int remainingApCount) {
        // All five arguments go through in the caller's order; nothing checks lastStep for null.
        for (AnalyticsService service : this.analyticsServices) {
            service.recordSetupFlowCancelled(status, lastStep, durationMs, completedApCount, remainingApCount);
        }
    }

    @Override
    public final void recordSetupFlowFailed(FlowCompletionStatus$SetupFlowCompletionStatus status, String lastStep, long durationMs, int completedApCount, int remainingApCount) {
        // Same fan-out as the cancelled call; the two differ only in which member method is
        // called.
        for (AnalyticsService service : this.analyticsServices) {
            service.recordSetupFlowFailed(status, lastStep, durationMs, completedApCount, remainingApCount);
        }
    }

    @Override
    public final void recordSetupFlowPaused(String step, long elapsedMs) {
        for (AnalyticsService service : this.analyticsServices) {
            // Paused and resumed are forwarded independently; nothing here pairs them or checks
            // their order.
            service.recordSetupFlowPaused(step, elapsedMs);
        }
    }

    @Override
    public final void recordSetupFlowResumed(String step, long elapsedMs) {
        for (AnalyticsService service : this.analyticsServices) {
            service.recordSetupFlowResumed(step, elapsedMs);
        }
    }

    @Override
    public final void recordStepStarted(String step, long elapsedMs) {
        // Started and completed step calls aren't matched up, so a completed step with no start is
        // still forwarded.
        for (AnalyticsService service : this.analyticsServices) {
            service.recordStepStarted(step, elapsedMs);
        }
    }

    @Override
    public final void recordStepCompleted(String step) {
        for (AnalyticsService service : this.analyticsServices) {
            service.recordStepCompleted(step);
        }
    }

    @Override
    public final void setConnectionType(SetupFlowApConnectionType connectionType) {
        // Only the members' setConnectionType runs; recordSetupFlowApConnectionType is not called
        // as a side effect.
        for (AnalyticsService service : this.analyticsServices) {
            service.setConnectionType(connectionType);
        }
    }

    @Override
    public final void setSelectedApModel(String modelName) {
        for (AnalyticsService service : this.analyticsServices) {
            service.setSelectedApModel(modelName);
        }
    }

    @Override
    public final void setBackend(SetupFlowBackend setupFlowBackend) {
        for (AnalyticsService service : this.analyticsServices) {
            service.setBackend(setupFlowBackend);
        }
    }

    @Override
    public final void setGroupType(SetupFlowGroupType setupFlowGroupType) {
        for (AnalyticsService service : this.analyticsServices) {
            service.setGroupType(setupFlowGroupType);
        }
    }

    @Override
    public final void recordSetupFlowApConnectionType(SetupFlowApConnectionType connectionType) {
        for (AnalyticsService service : this.analyticsServices) {
            // Separate from setConnectionType; callers who want both must make both calls.
            service.recordSetupFlowApConnectionType(connectionType);
        }
    }

    @Override
    public final void recordSetupFlowGroupType(SetupFlowGroupType setupFlowGroupType) {
        for (AnalyticsService service : this.analyticsServices) {
            service.recordSetupFlowGroupType(setupFlowGroupType);
        }
    }

    @Override
    public final void recordSetupFlowApModel(String modelName) {
        for (AnalyticsService service : this.analyticsServices) {
            service.recordSetupFlowApModel(modelName);
        }
    }

    @Override
    public final void recordSetupFlowBackend(SetupFlowBackend setupFlowBackend) {
        for (AnalyticsService service : this.analyticsServices) {
            service.recordSetupFlowBackend(setupFlowBackend);
        }
    }

    @Override
    public final void recordSetupFlowApSetupCompleted(SetupFlowApSetupCompletionStatus status, int apSetupFailedCount) {
        for (AnalyticsService service : this.analyticsServices) {
            // The failed count passes through unchecked, so zero or negative values reach members
            // as they are.
            service.recordSetupFlowApSetupCompleted(status, apSetupFailedCount);
        }
    }

    @Override
    public final void recordSetupFlowRemainingApCountUpdated(int numRemainingAps) {
        for (AnalyticsService service : this.analyticsServices) {
            service.recordSetupFlowRemainingApCountUpdated(numRemainingAps);
        }
    }

    @Override
    public final void recordApCompleted(SetupFlowApCompleted status, long durationMs) {
        for (AnalyticsService service : this.analyticsServices) {
            // Every member gets the same status reference, one after another in set order.
            service.recordApCompleted(status, durationMs);
        }
    }

    @Override
    public final void recordGrpcOperation(String operationName, String operationState, long durationMs) {
        for (AnalyticsService service : this.analyticsServices) {
            // The operation name and state go through as two separate strings.
            service.recordGrpcOperation(operationName, operationState, durationMs);
        }
    }

    @Override
    public final void recordMeshTestAnalysis(boolean meshTestPassed, long meshSpeed) {
        for (AnalyticsService service : this.analyticsServices) {
            // The pass flag and the speed value reach every member, in set order.
            service.recordMeshTestAnalysis(meshTestPassed, meshSpeed);
        }
    }

    @Override
    public final void recordUserAction(String actionName, long elapsedMs) {
        for (AnalyticsService service : this.analyticsServices) {
            service.recordUserAction(actionName, elapsedMs);
        }
    }

    @Override
    public final void recordSystemAction(String actionName, SetupFlowActionStatus actionStatus, int numRetryAttempts, long elapsedMs) {
        for (AnalyticsService service : this.analyticsServices) {
            // The retry count and elapsed time are not checked against each other or against zero.
            service.recordSystemAction(actionName, actionStatus, numRetryAttempts, elapsedMs);
        }
    }

    @Override
    public final void recordSetupFlowWiredSetup(SetupFlowWiredSupport setupFlowWiredSupport) {
        for (AnalyticsService service : this.analyticsServices) {
            // Like every fan-out here, it reports nothing about which members succeeded.
            service.recordSetupFlowWiredSetup(setupFlowWiredSupport);
        }
    }
}

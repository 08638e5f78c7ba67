/*
 * An AnalyticsService whose every method has an empty body, so each call returns at once and
 * records nothing. It can sit in the combined service's set without affecting the other members.
 * Its constructor is package-private, so code elsewhere gets it through
 * ClearcutAnalyticsService_Factory.
 */
package com.google.android.apps.access.wifi.consumer.analytics;

import unnamed.AnalyticsLogger;

public final class ClearcutAnalyticsService implements AnalyticsService {
    /**
     * Set once from the constructor argument and final after that.
     */
    public final AnalyticsLogger unusedAnalyticsHelper;

    ClearcutAnalyticsService(AnalyticsLogger analyticsHelper) {
        this.unusedAnalyticsHelper = analyticsHelper;
    }

    @Override
    public final void recordButtonClick(ButtonType button, boolean isEnabledWhenClicked) {
    }

    @Override
    public final void recordTabSwitch(ThreePaneUiTabType tabType) {
    }

    @Override
    public final void recordSetupFlowStarted() {
    }

    @Override
    public final void recordSetupFlowCompleted(FlowCompletionStatus$SetupFlowCompletionStatus status, long durationMs, int completedApCount) {
    }

    @Override
    public final void recordSetupFlowCancelled(FlowCompletionStatus$SetupFlowCompletionStatus status, String lastStep, long durationMs, int completedApCount, int remainingApCount) {
    }

    @Override
    public final void recordSetupFlowFailed(FlowCompletionStatus$SetupFlowCompletionStatus status, String lastStep, long durationMs, int completedApCount, int remainingApCount) {
    }

    @Override
    public final void recordSetupFlowPaused(String step, long elapsedMs) {
    }

    @Override
    public final void recordSetupFlowResumed(String step, long elapsedMs) {
    }

    @Override
    public final void recordStepStarted(String step, long elapsedMs) {
    }

    @Override
    public final void recordStepCompleted(String step) {
    }

    @Override
    public final void setConnectionType(SetupFlowApConnectionType connectionType) {
    }

    @Override
    public final void setSelectedApModel(String modelName) {
    }

    @Override
    public final void setBackend(SetupFlowBackend setupFlowBackend) {
    }

    @Override
    public final void setGroupType(SetupFlowGroupType setupFlowGroupType) {
    }

    @Override
    public final void recordSetupFlowApConnectionType(SetupFlowApConnectionType connectionType) {
    }

    @Override
    public final void recordSetupFlowGroupType(SetupFlowGroupType setupFlowGroupType) {
    }

    @Override
    public final void recordSetupFlowApModel(String modelName) {
    }

    @Override
    public final void recordSetupFlowBackend(SetupFlowBackend setupFlowBackend) {
    }

    @Override
    public final void recordSetupFlowApSetupCompleted(SetupFlowApSetupCompletionStatus status, int apSetupFailedCount) {
    }

    @Override
    public final void recordSetupFlowRemainingApCountUpdated(int numRemainingAps) {
    }

    @Override
    public final void recordApCompleted(SetupFlowApCompleted status, long durationMs) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void recordGrpcOperation(String operationName, String operationState, long durationMs) {
    }

    @Override
    public final void recordMeshTestAnalysis(boolean meshTestPassed, long meshSpeed) {
    }

    @Override
    public final void recordUserAction(String actionName, long elapsedMs) {
    }

    @Override
    public final void recordSystemAction(String actionName, SetupFlowActionStatus actionStatus, int numRetryAttempts, long elapsedMs) {
    }

    @Override
    public final void recordSetupFlowWiredSetup(SetupFlowWiredSupport setupFlowWiredSupport) {
    }
}

/*
 * Event-recording interface whose every method returns void, so callers get nothing back.
 * CombinedAnalyticsService forwards each call to a set of these, and ClearcutAnalyticsService
 * gives each method an empty body.
 */
package com.google.android.apps.access.wifi.consumer.analytics;

public interface AnalyticsService {
    /**
     * Takes no arguments; what gets reset is up to each implementation.
     */
    void clear();

    void recordApCompleted(SetupFlowApCompleted status, long durationMs);

    void recordButtonClick(ButtonType button, boolean isEnabledWhenClicked);

    void recordGrpcOperation(String operationName, String operationState, long durationMs);

    void recordMeshTestAnalysis(boolean meshTestPassed, long meshSpeed);

    void recordSetupFlowApConnectionType(SetupFlowApConnectionType setupFlowApConnectionType);

    void recordSetupFlowApModel(String modelName);

    void recordSetupFlowApSetupCompleted(SetupFlowApSetupCompletionStatus status, int apSetupFailedCount);

    void recordSetupFlowBackend(SetupFlowBackend setupFlowBackend);

    /**
     * Cancelled and failed take the same five parameters, including lastStep and remainingApCount,
     * which the completed call lacks.
     */
    void recordSetupFlowCancelled(FlowCompletionStatus$SetupFlowCompletionStatus status, String lastStep, long durationMs, int completedApCount, int remainingApCount);

    void recordSetupFlowCompleted(FlowCompletionStatus$SetupFlowCompletionStatus status, long durationMs, int completedApCount);

    void recordSetupFlowFailed(FlowCompletionStatus$SetupFlowCompletionStatus status, String lastStep, long durationMs, int completedApCount, int remainingApCount);

    void recordSetupFlowGroupType(SetupFlowGroupType setupFlowGroupType);

    void recordSetupFlowPaused(String step, long elapsedMs);

    void recordSetupFlowRemainingApCountUpdated(int numRemainingAps);

    void recordSetupFlowResumed(String step, long elapsedMs);

    void recordSetupFlowStarted();

    void recordSetupFlowWiredSetup(SetupFlowWiredSupport setupFlowWiredSupport);

    void recordStepCompleted(String step);

    void recordStepStarted(String step, long elapsedMs);

    void recordSystemAction(String actionName, SetupFlowActionStatus actionStatus, int numRetryAttempts, long elapsedMs);

    void recordTabSwitch(ThreePaneUiTabType threePaneUiTabType);

    void recordUserAction(String actionName, long elapsedMs);

    /**
     * The set methods take the same types as recordSetupFlowBackend,
     * recordSetupFlowApConnectionType, recordSetupFlowGroupType and recordSetupFlowApModel, but
     * they are separate calls, and the combined service never routes one to the other.
     */
    void setBackend(SetupFlowBackend setupFlowBackend);

    void setConnectionType(SetupFlowApConnectionType setupFlowApConnectionType);

    void setGroupType(SetupFlowGroupType setupFlowGroupType);

    void setSelectedApModel(String modelName);
}

/*
 * Outcome values passed as the status to the completed, cancelled and failed setup-flow record
 * calls.
 */
package com.google.android.apps.access.wifi.consumer.analytics;

public enum FlowCompletionStatus$SetupFlowCompletionStatus implements FlowCompletionStatus {
    SUCCESS,
    FAILURE,
    COMPLETED_NO_WIFI,
    CANCELLED_BY_USER,
    CANCELLED_BY_SYSTEM
}

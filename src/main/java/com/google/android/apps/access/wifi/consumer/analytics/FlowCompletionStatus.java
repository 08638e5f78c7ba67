/*
 * Marker interface with no methods; the setup-flow completion enum implements it.
 */
package com.google.android.apps.access.wifi.consumer.analytics;

public interface FlowCompletionStatus {
}

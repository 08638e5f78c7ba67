/*
 * Enum of three flow kinds; ordinals 0 to 2 follow declaration order.
 */
package com.google.android.apps.access.wifi.consumer.analytics;

public enum FlowType {
    SETUP_FLOW,
    MESH_TEST_SUB_FLOW,
    PLUGIN_AP_FLOW
}

package com.google.android.apps.access.wifi.consumer.setup.util;

import com.google.android.apps.access.wifi.consumer.setup.ui.SetupUi;
import com.google.android.apps.access.wifi.consumer.analytics.AnalyticsService;
import com.google.android.apps.access.wifi.consumer.analytics.SetupFlowApConnectionType;
import com.google.android.apps.access.wifi.consumer.analytics.SetupFlowWiredSupport;

/**
 * Helper class to consolidate analytics setting and sending.
 */
public class SetupAnalyticsUtilities {
    /**
     * Retrieves the connection type from the AP and sets it as a dimension for future analytics
     * calls.
     */
    public static void setConnectionTypeDimension(
            AnalyticsService analyticsService, SetupUi.AvailableAp availableAp) {
        // Any medium other than BLE, including null, is reported as WIFI.
        SetupFlowApConnectionType connectionType;
        if (availableAp.getConnectionMedium() == SetupUi.ConnectionMedium.BLE) {
            connectionType = SetupFlowApConnectionType.BLE;
        } else {
            connectionType = SetupFlowApConnectionType.WIFI;
        }
        // Only sets a dimension for later analytics calls; no event is recorded here.
        analyticsService.setConnectionType(connectionType);
    }

    /**
     * Retrieves the connection type from the AP and sends an event with the connection type.
     */
    public static void sendApSetupConnectionTypeEvent(
            AnalyticsService analyticsService, SetupUi.AvailableAp availableAp) {
        // Same mapping as setConnectionTypeDimension; keep the two in step if a medium is added.
        SetupFlowApConnectionType connectionType;
        if (availableAp.getConnectionMedium() == SetupUi.ConnectionMedium.BLE) {
            connectionType = SetupFlowApConnectionType.BLE;
        } else {
            connectionType = SetupFlowApConnectionType.WIFI;
        }
        // Records an event instead of setting a dimension.
        analyticsService.recordSetupFlowApConnectionType(connectionType);
    }

    /**
     * Sends an analytics event with whether wired setup is allowed or blocked.
     */
    public static void sendWiredSetupAnalyticsEvents(
            AnalyticsService analyticsService, boolean supportsWiredSetup) {
        SetupFlowWiredSupport setupFlowWiredSupport;
        // true maps to ALLOWING, false to BLOCKING, and exactly one event is recorded per call.
        if (supportsWiredSetup) {
            setupFlowWiredSupport = SetupFlowWiredSupport.ALLOWING;
        } else {
            setupFlowWiredSupport = SetupFlowWiredSupport.BLOCKING;
        }
        analyticsService.recordSetupFlowWiredSetup(setupFlowWiredSupport);
    }
}

package com.google.android.apps.access.wifi.consumer.app.networkcheck;

/**
 * Class that represents WifiBlaster results. This class contains helper methods to construct
 * different formats of WifiBlaster results: the AP result and the per station results.
 */

public class WifiBlasterResult {
    /**
     * Mutable holder; only status has a setter. Fields a factory does not set stay null or 0.
     */
    public String title;
    public String subtitle;
    public WifiBlasterResult$WifiBlasterResultType type;
    public int speedMbps;
    public WifiBlasterResult$WifiBlasterResultStatus status;

    /**
     * Returns the title of this object
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns the subtitle of this object
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the speed in Mbps of this object
     */
    public int getSpeedMbps() {
        return speedMbps;
    }

    /**
     * Returns the type of this WifiBlasterResult
     */
    public WifiBlasterResult$WifiBlasterResultType getType() {
        return type;
    }

    /**
     * Returns the status of this WifiBlasterResult
     */
    public WifiBlasterResult$WifiBlasterResultStatus getStatus() {
        return status;
    }

    /**
     * Lets a station result change from LOADING to LOADED in place.
     */
    public void setStatus(WifiBlasterResult$WifiBlasterResultStatus status) {
        this.status = status;
    }

    /**
     * Private so that instances come only from the factory methods, which set type to match the
     * fields they fill.
     */
    private WifiBlasterResult() {}

    /**
     * Creates and returns a new WifiBlasterResult object that represents a station result.
     *
     * @param title       The preformatted title.
     * @param subtitle    The preformatted subtitle.
     * @param speedMbps   The speed in Mbps of this object
     * @param finishState Whether the WifiBlaster is still running or it has completed.
     */
    public static WifiBlasterResult createStationResult(
            String title, String subtitle, int speedMbps,
            WifiBlasterResult$WifiBlasterResultStatus finishState) {
        WifiBlasterResult wifiBlasterResult = new WifiBlasterResult();
        wifiBlasterResult.title = title;
        wifiBlasterResult.subtitle = subtitle;
        wifiBlasterResult.speedMbps = speedMbps;
        wifiBlasterResult.status = finishState;
        wifiBlasterResult.type = WifiBlasterResult$WifiBlasterResultType.STATION_RESULT;
        return wifiBlasterResult;
    }

    /**
     * Creates and returns a new WifiBlasterResult object that represents an AP result.
     *
     * @param title The pre-formatted title.
     */
    public static WifiBlasterResult createApResult(String title) {
        // An AP result leaves subtitle null, speedMbps 0 and status null.
        WifiBlasterResult wifiBlasterResult = new WifiBlasterResult();
        wifiBlasterResult.title = title;
        wifiBlasterResult.type = WifiBlasterResult$WifiBlasterResultType.AP_RESULT;
        return wifiBlasterResult;
    }

    /**
     * Creates and returns a new WifiBlasterResult object that represents an empty AP result.
     */
    public static WifiBlasterResult createEmptyApResult() {
        // Only type is set. Both strings and the status stay null and the speed stays 0.
        WifiBlasterResult wifiBlasterResult = new WifiBlasterResult();
        wifiBlasterResult.type = WifiBlasterResult$WifiBlasterResultType.EMPTY_AP_RESULT;
        return wifiBlasterResult;
    }
}

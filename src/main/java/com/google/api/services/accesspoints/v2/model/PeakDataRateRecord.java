/*
 * JSON model for one window of peak received and transmitted bits per second, bounded by start and
 * end timestamps. The timestamps are kept as the raw strings from the JSON and are never parsed
 * here.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class PeakDataRateRecord extends GenericJson {

    @Key
    private String endTimestamp;

    @JsonString
    @Key
    private Long peakReceivedBps;

    @JsonString
    @Key
    private Long peakTransmittedBps;

    @Key
    private String startTimestamp;

    @Override
    public PeakDataRateRecord clone() {
        return (PeakDataRateRecord) super.clone();
    }


    public PeakDataRateRecord set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public String getEndTimestamp() {
        return this.endTimestamp;
    }

    public Long getPeakReceivedBps() {
        return this.peakReceivedBps;
    }

    public Long getPeakTransmittedBps() {
        return this.peakTransmittedBps;
    }

    public String getStartTimestamp() {
        return this.startTimestamp;
    }

    public PeakDataRateRecord setEndTimestamp(String endTimestamp) {
        this.endTimestamp = endTimestamp;
        return this;
    }

    public PeakDataRateRecord setPeakReceivedBps(Long peakReceivedBps) {
        this.peakReceivedBps = peakReceivedBps;
        return this;
    }

    public PeakDataRateRecord setPeakTransmittedBps(Long peakTransmittedBps) {
        this.peakTransmittedBps = peakTransmittedBps;
        return this;
    }

    public PeakDataRateRecord setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
        return this;
    }
}

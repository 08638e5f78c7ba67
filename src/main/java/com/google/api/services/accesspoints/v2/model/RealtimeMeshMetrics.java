package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model pairing an access point id with a nested RealtimeSpeed object, which the parser
 * builds as its own GenericJson.
 */
public final class RealtimeMeshMetrics extends GenericJson {

    @Key
    private String apId;

    @Key
    private RealtimeSpeed speed;


    /**
     * Overrides GenericJson.clone with this type as the return type, so no cast is needed.
     */
    public RealtimeMeshMetrics clone() {
        return (RealtimeMeshMetrics) super.clone();
    }


    /**
     * Unknown field names go to GenericData's unknown-key map.
     */
    public RealtimeMeshMetrics set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }


    public String getApId() {
        return this.apId;
    }


    public RealtimeSpeed getSpeed() {
        return this.speed;
    }

    public RealtimeMeshMetrics setApId(String apId) {
        this.apId = apId;
        return this;
    }

    public RealtimeMeshMetrics setSpeed(RealtimeSpeed realtimeSpeed) {
        this.speed = realtimeSpeed;
        return this;
    }
}

package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Request body carrying the two prioritization flags to set; the JSON generator leaves out fields
 * that are null, so a flag that was never set is not sent.
 */
public final class UpdateApplicationPrioritizationRequest extends GenericJson{

    /**
     * Null leaves the key out of the request body, while false sends an explicit false.
     */
    @Key
    private Boolean gamingPrioritizationEnabled;

    @Key
    private Boolean videoConferencingPrioritizationEnabled;

    /**
     * Covariant return lets callers copy the request without casting.
     */
    @Override
    public UpdateApplicationPrioritizationRequest clone() {
        return (UpdateApplicationPrioritizationRequest) super.clone();
    }


    public UpdateApplicationPrioritizationRequest set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public Boolean getGamingPrioritizationEnabled() {
        return this.gamingPrioritizationEnabled;
    }

    public Boolean getVideoConferencingPrioritizationEnabled() {
        return this.videoConferencingPrioritizationEnabled;
    }

    public UpdateApplicationPrioritizationRequest setGamingPrioritizationEnabled(Boolean gamingPrioritizationEnabled) {
        this.gamingPrioritizationEnabled = gamingPrioritizationEnabled;
        return this;
    }

    public UpdateApplicationPrioritizationRequest setVideoConferencingPrioritizationEnabled(Boolean videoConferencingPrioritizationEnabled) {
        this.videoConferencingPrioritizationEnabled = videoConferencingPrioritizationEnabled;
        return this;
    }
}

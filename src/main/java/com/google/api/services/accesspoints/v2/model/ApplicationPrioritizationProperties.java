/*
 * JSON model for two nullable flags telling whether gaming and video-conferencing prioritization
 * are active; the Google API client JSON parser fills the @Key fields by name, and the setters
 * return this so calls can be chained.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ApplicationPrioritizationProperties extends GenericJson{

    /**
     * Boxed Boolean, so null means the key was absent from the JSON, which differs from an
     * explicit false.
     */
    @Key
    private Boolean gamingPrioritizationActive;

    @Key
    private Boolean videoConferencingPrioritizationActive;


    /**
     * Covariant return lets callers copy the object without casting.
     */
    @Override
    public ApplicationPrioritizationProperties clone() {
        return (ApplicationPrioritizationProperties) super.clone();
    }


    public ApplicationPrioritizationProperties set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public Boolean getGamingPrioritizationActive() {
        return this.gamingPrioritizationActive;
    }

    public Boolean getVideoConferencingPrioritizationActive() {
        return this.videoConferencingPrioritizationActive;
    }

    public ApplicationPrioritizationProperties setGamingPrioritizationActive(Boolean gamingPrioritizationActive) {
        this.gamingPrioritizationActive = gamingPrioritizationActive;
        return this;
    }

    public ApplicationPrioritizationProperties setVideoConferencingPrioritizationActive(Boolean videoConferencingPrioritizationActive) {
        this.videoConferencingPrioritizationActive = videoConferencingPrioritizationActive;
        return this;
    }
}

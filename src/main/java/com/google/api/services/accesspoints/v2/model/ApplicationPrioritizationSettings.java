/*
 * JSON model for two nullable flags telling whether gaming and video-conferencing prioritization
 * are enabled; the Google API client JSON parser fills the @Key fields by name, and the fluent
 * setters return this.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ApplicationPrioritizationSettings extends GenericJson{

    /**
     * Boxed Boolean, so null means the key was absent from the JSON, which differs from an
     * explicit false.
     */
    @Key
    private Boolean gamingPrioritizationEnabled;

    @Key
    private Boolean videoConferencingPrioritizationEnabled;


    /**
     * Covariant return lets callers copy the object without casting.
     */
    @Override
    public ApplicationPrioritizationSettings clone() {
        return (ApplicationPrioritizationSettings) super.clone();
    }


    public ApplicationPrioritizationSettings set(String fieldName, Object value) {
        super.set(fieldName, value);
        return this;
    }

    public Boolean getGamingPrioritizationEnabled() {
        return this.gamingPrioritizationEnabled;
    }

    public Boolean getVideoConferencingPrioritizationEnabled() {
        return this.videoConferencingPrioritizationEnabled;
    }

    public ApplicationPrioritizationSettings setGamingPrioritizationEnabled(Boolean gamingPrioritizationEnabled) {
        this.gamingPrioritizationEnabled = gamingPrioritizationEnabled;
        return this;
    }

    public ApplicationPrioritizationSettings setVideoConferencingPrioritizationEnabled(Boolean videoConferencingPrioritizationEnabled) {
        this.videoConferencingPrioritizationEnabled = videoConferencingPrioritizationEnabled;
        return this;
    }
}

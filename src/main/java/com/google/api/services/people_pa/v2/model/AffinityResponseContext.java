/*
 * JSON model of the affinity settings in a people service response: a threshold, a version, and a
 * list of per-feature scoring parameters. Fields map to JSON keys of the same name through
 * GenericJson, and setters return this for chaining.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class AffinityResponseContext extends GenericJson {
    @Key
    public Double affinityThreshold;
    @Key
    public Integer affinityVersion;
    @Key
    public List<AffinityResponseContextDeviceScoringParam> feature;

    public final Double getAffinityThreshold() {
        return this.affinityThreshold;
    }

    public final AffinityResponseContext setAffinityThreshold(Double affinityThreshold) {
        this.affinityThreshold = affinityThreshold;
        return this;
    }

    public final Integer getAffinityVersion() {
        return this.affinityVersion;
    }

    public final AffinityResponseContext setAffinityVersion(Integer affinityVersion) {
        this.affinityVersion = affinityVersion;
        return this;
    }

    public final List<AffinityResponseContextDeviceScoringParam> getFeature() {
        return this.feature;
    }

    public final AffinityResponseContext setFeature(List<AffinityResponseContextDeviceScoringParam> feature) {
        this.feature = feature;
        return this;
    }

    @Override
    public final AffinityResponseContext set(String name, Object value) {
        // Narrows the return type of the generic setter so chained calls keep this type.
        return (AffinityResponseContext) super.set(name, value);
    }

    @Override
    public final AffinityResponseContext clone() {
        return (AffinityResponseContext) super.clone();
    }
}

/*
 * JSON model of one scoring parameter inside an affinity response context: a feature type string
 * paired with a weight and an exponent. All three fields are boxed, so a key absent from the JSON
 * reads as null, and setters return this so calls chain.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class AffinityResponseContextDeviceScoringParam extends GenericJson {
    @Key
    public Double exponent;
    @Key
    public String featureType;
    @Key
    public Double weight;

    public final Double getExponent() {
        return this.exponent;
    }

    public final AffinityResponseContextDeviceScoringParam setExponent(Double exponent) {
        this.exponent = exponent;
        return this;
    }

    public final String getFeatureType() {
        return this.featureType;
    }

    public final AffinityResponseContextDeviceScoringParam setFeatureType(String featureType) {
        this.featureType = featureType;
        return this;
    }

    public final Double getWeight() {
        return this.weight;
    }

    public final AffinityResponseContextDeviceScoringParam setWeight(Double weight) {
        this.weight = weight;
        return this;
    }

    @Override
    public final AffinityResponseContextDeviceScoringParam set(String name, Object value) {
        // Known names update the typed field, and others are stored as extra keys.
        return (AffinityResponseContextDeviceScoringParam) super.set(name, value);
    }

    @Override
    public final AffinityResponseContextDeviceScoringParam clone() {
        // Covariant override so copies need no cast.
        return (AffinityResponseContextDeviceScoringParam) super.clone();
    }
}

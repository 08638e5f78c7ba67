package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * One scoring entry: a feature type with its weight and exponent. The numbers are boxed, so an
 * unset one reads as null, not zero.
 */
public final class AffinityResponseContextDeviceScoringParam extends GenericModel {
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

    /**
     * Setters return this, so an entry can be built in one chained expression.
     */
    public final AffinityResponseContextDeviceScoringParam setWeight(Double weight) {
        this.weight = weight;
        return this;
    }

    @Override
    public final AffinityResponseContextDeviceScoringParam set_2(String name, Object value) {
        return (AffinityResponseContextDeviceScoringParam) super.set_2(name, value);
    }

    @Override
    public final AffinityResponseContextDeviceScoringParam clone_3() {
        return (AffinityResponseContextDeviceScoringParam) super.clone_3();
    }

    /**
     * Declared to return the base type, but still hands back a copy of this class.
     */
    @Override
    public final GenericModel clone_2() {
        return (AffinityResponseContextDeviceScoringParam) super.clone_3();
    }

    @Override
    public final GenericModel set(String name, Object value) {
        return (AffinityResponseContextDeviceScoringParam) super.set_2(name, value);
    }

    @Override
    public final AffinityResponseContextDeviceScoringParam clone() {
        return (AffinityResponseContextDeviceScoringParam) super.clone_3();
    }
}

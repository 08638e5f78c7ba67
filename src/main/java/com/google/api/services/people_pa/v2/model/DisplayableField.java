/*
 * Carries one JSON record of a typed string value, an integer index and a list of Substring
 * entries, read and written by the google-api-client JSON parser via @Key. Getters hand back the
 * stored references as they are, so editing the returned list changes this object.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class DisplayableField extends GenericJson {

    @Key
    private Integer index;

    /**
     * Stays null when the key is absent from the JSON, so callers must check it before iterating.
     */
    @Key
    private List<Substring> matchingSubstrings;

    @Key
    private String type;

    @Key
    private String value;

    public final Integer getIndex() {
        return index;
    }

    public final DisplayableField setIndex(Integer index) {
        this.index = index;
        return this;
    }

    public final List<Substring> getMatchingSubstrings() {
        return matchingSubstrings;
    }

    public final DisplayableField setMatchingSubstrings(List<Substring> matchingSubstrings) {
        this.matchingSubstrings = matchingSubstrings;
        return this;
    }

    public final String getType() {
        return type;
    }

    public final DisplayableField setType(String type) {
        this.type = type;
        return this;
    }

    public final String getValue() {
        return value;
    }

    public final DisplayableField setValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public final DisplayableField set(String fieldName, Object value) {
        return (DisplayableField) super.set(fieldName, value);
    }

    @Override
    public final DisplayableField clone() {
        return (DisplayableField) super.clone();
    }
}

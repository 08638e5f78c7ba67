/*
 * JSON model that locates a span by startIndex and length; for example, startIndex 3 with length 4
 * covers indices 3 through 6. Neither value is checked against any string here, and both are null
 * until set.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Substring extends GenericJson {
    @Key
    private Integer length;
    @Key
    private Integer startIndex;

    public final Integer getLength() {
        return this.length;
    }

    public final Substring setLength(Integer length) {
        this.length = length;
        return this;
    }

    public final Integer getStartIndex() {
        return this.startIndex;
    }

    public final Substring setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
        return this;
    }

    public final Substring set(String fieldName, Object value) {
        return (Substring) super.set(fieldName, value);
    }

    public final Substring clone() {
        return (Substring) super.clone();
    }
}

/*
 * Holds one JSON record with an integer offset and a string prefix, mapped field-for-field by the
 * google-api-client JSON parser through the @Key annotations. Setters return the same instance so
 * calls can be chained, and they check no value.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class DirectoryIndexItem extends GenericJson {

    /**
     * Boxed Integer, so an absent key stays null instead of reading as zero.
     */
    @Key
    private Integer offset;

    @Key
    private String prefix;

    public final Integer getOffset() {
        return offset;
    }

    public final DirectoryIndexItem setOffset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public final String getPrefix() {
        return prefix;
    }

    public final DirectoryIndexItem setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    @Override
    public final DirectoryIndexItem set(String fieldName, Object value) {
        return (DirectoryIndexItem) super.set(fieldName, value);
    }

    @Override
    public final DirectoryIndexItem clone() {
        return (DirectoryIndexItem) super.clone();
    }
}

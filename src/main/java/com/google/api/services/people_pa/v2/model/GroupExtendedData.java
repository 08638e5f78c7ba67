package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GroupExtendedData extends GenericJson {
    @Key
    private List<ContactPreferredFields> contactPreferences;
    /**
     * Uses the Boolean wrapper rather than boolean, so null stands for a flag absent from the
     * JSON, distinct from an explicit false.
     */
    @Key
    private Boolean unmergedImport;

    @Override
    public GroupExtendedData clone() {
        return (GroupExtendedData) super.clone();
    }

    @Override
    public GroupExtendedData set(String fieldName, Object value) {
        return (GroupExtendedData) super.set(fieldName, value);
    }

    public List<ContactPreferredFields> getContactPreferences() {
        return this.contactPreferences;
    }

    public GroupExtendedData setContactPreferences(List<ContactPreferredFields> contactPreferences) {
        this.contactPreferences = contactPreferences;
        return this;
    }

    public Boolean getUnmergedImport() {
        return this.unmergedImport;
    }

    public GroupExtendedData setUnmergedImport(Boolean unmergedImport) {
        this.unmergedImport = unmergedImport;
        return this;
    }
}

package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Links one lookupId from the request to a list of person IDs. A single lookup may therefore map
 * to several people, or to none when the list is empty or null.
 */
public final class ListPeopleByKnownIdResponseMatch extends GenericJson {
    /**
     * This is the lookup_id in the request for which the match occurred.
     */
    @Key
    private String lookupId;

    @Key
    private List<String> personId;

    /**
     * This is the lookup_id in the request for which the match occurred.
     */
    public final String getLookupId() {
        return lookupId;
    }

    /**
     * This is the lookup_id in the request for which the match occurred.
     */
    public final ListPeopleByKnownIdResponseMatch setLookupId(String lookupId) {
        this.lookupId = lookupId;
        return this;
    }

    public final List<String> getPersonId() {
        return personId;
    }

    public final ListPeopleByKnownIdResponseMatch setPersonId(List<String> personId) {
        // Keeps the caller's list reference. Edits made through either side are visible to the
        // other.
        this.personId = personId;
        return this;
    }

    @Override
    public final ListPeopleByKnownIdResponseMatch set(String name, Object value) {
        return (ListPeopleByKnownIdResponseMatch) super.set(name, value);
    }

    @Override
    public final ListPeopleByKnownIdResponseMatch clone() {
        return (ListPeopleByKnownIdResponseMatch) super.clone();
    }
}

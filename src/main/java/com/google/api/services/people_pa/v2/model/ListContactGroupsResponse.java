package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * nextPageToken and nextSyncToken are separate fields. Setting one leaves the other unchanged.
 */
public final class ListContactGroupsResponse extends GenericJson {
    /**
     * List of contact groups.
     */
    @Key
    private List<ContactGroupResult> groups;

    /**
     * Pagination token. Used to fetch the next page of results.
     */
    @Key
    private String nextPageToken;

    /**
     * Sync token.
     */
    @Key
    private String nextSyncToken;

    /**
     * Total number of groups.
     */
    @Key
    private Integer totalItems;

    /**
     * List of contact groups.
     */
    public final List<ContactGroupResult> getGroups() {
        return groups;
    }

    /**
     * List of contact groups.
     */
    public final ListContactGroupsResponse setGroups(List<ContactGroupResult> groups) {
        // Stores the caller's list by reference. Later edits to that list change this response.
        this.groups = groups;
        return this;
    }

    /**
     * Pagination token. Used to fetch the next page of results.
     */
    public final String getNextPageToken() {
        return nextPageToken;
    }

    /**
     * Pagination token. Used to fetch the next page of results.
     */
    public final ListContactGroupsResponse setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    /**
     * Sync token.
     */
    public final String getNextSyncToken() {
        return nextSyncToken;
    }

    /**
     * Sync token.
     */
    public final ListContactGroupsResponse setNextSyncToken(String nextSyncToken) {
        this.nextSyncToken = nextSyncToken;
        return this;
    }

    /**
     * Total number of groups.
     */
    public final Integer getTotalItems() {
        // Returns a boxed Integer that is null until set. Unboxing it to int without a check
        // throws NullPointerException. It is set independently of groups, so it need not equal
        // groups.size().
        return totalItems;
    }

    /**
     * Total number of groups.
     */
    public final ListContactGroupsResponse setTotalItems(Integer totalItems) {
        this.totalItems = totalItems;
        return this;
    }

    @Override
    public final ListContactGroupsResponse set(String name, Object value) {
        return (ListContactGroupsResponse) super.set(name, value);
    }

    @Override
    public final ListContactGroupsResponse clone() {
        return (ListContactGroupsResponse) super.clone();
    }
}

package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Used as the listHeader of ListDeviceContactsMetadataResponse. The three fields are set
 * separately, and nothing here ties them together.
 */
public final class ListHeader extends GenericJson {
    /**
     * Pagination Token, used to fetch the next page of results.
     */
    @Key
    private String nextPageToken;

    @Key
    private String syncToken;

    /**
     * The total number of results regardless of pagination.
     */
    @Key
    private Integer totalResults;

    /**
     * Pagination Token, used to fetch the next page of results.
     */
    public final String getNextPageToken() {
        return nextPageToken;
    }

    /**
     * Pagination Token, used to fetch the next page of results.
     */
    public final ListHeader setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    /**
     * Named syncToken here, not nextSyncToken as in ListPeopleResponse and
     * ListContactGroupsResponse.
     */
    public final String getSyncToken() {
        return syncToken;
    }

    public final ListHeader setSyncToken(String syncToken) {
        this.syncToken = syncToken;
        return this;
    }

    /**
     * The total number of results regardless of pagination.
     */
    public final Integer getTotalResults() {
        // Null until set. Because it counts results regardless of pagination, it can exceed the
        // size of any single page, so it is not a list length.
        return totalResults;
    }

    /**
     * The total number of results regardless of pagination.
     */
    public final ListHeader setTotalResults(Integer totalResults) {
        this.totalResults = totalResults;
        return this;
    }

    @Override
    public final ListHeader set(String name, Object value) {
        return (ListHeader) super.set(name, value);
    }

    @Override
    public final ListHeader clone() {
        return (ListHeader) super.clone();
    }
}

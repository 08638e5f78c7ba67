package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Data;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * One page of people with paging and sync tokens. totalItems is set independently of people and
 * need not equal people.size().
 */
public final class ListPeopleResponse extends GenericJson {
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
     * List of people.
     */
    @Key
    private List<Person> people;

    /**
     * Total number of people.
     */
    @Key
    private Integer totalItems;

    /**
     * Pagination token. Used to fetch the next page of results.
     */
    public final String getNextPageToken() {
        return nextPageToken;
    }

    /**
     * Pagination token. Used to fetch the next page of results.
     */
    public final ListPeopleResponse setNextPageToken(String nextPageToken) {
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
    public final ListPeopleResponse setNextSyncToken(String nextSyncToken) {
        this.nextSyncToken = nextSyncToken;
        return this;
    }

    /**
     * List of people.
     */
    public final List<Person> getPeople() {
        return people;
    }

    /**
     * List of people.
     */
    public final ListPeopleResponse setPeople(List<Person> people) {
        // Stores the caller's list by reference, not a copy.
        this.people = people;
        return this;
    }

    /**
     * Total number of people.
     */
    public final Integer getTotalItems() {
        // Null until set. Unboxing it without a check throws NullPointerException.
        return totalItems;
    }

    /**
     * Total number of people.
     */
    public final ListPeopleResponse setTotalItems(Integer totalItems) {
        this.totalItems = totalItems;
        return this;
    }

    @Override
    public final ListPeopleResponse set(String name, Object value) {
        return (ListPeopleResponse) super.set(name, value);
    }

    @Override
    public final ListPeopleResponse clone() {
        return (ListPeopleResponse) super.clone();
    }

    static {
        // Person is the element type of people. This runs once when the class is initialized,
        // before any instance is created.
        Data.nullOf(Person.class);
    }
}

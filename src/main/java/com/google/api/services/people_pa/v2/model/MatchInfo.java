package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * A match info object holds information about query and its results.
 */
public final class MatchInfo extends GenericModel {
    /**
     * Indicates match information about each query token.
     */
    @Key
    private java.util.List<MatchInfoLookupTokenMatch> match;

    /**
     * The original query.
     */
    @Key
    private String query;

    /**
     * Every copy path returns a MatchInfo through cloneAsModel.
     */
    @Override
    public final GenericModel cloneAsData() {
        return cloneAsModel();
    }

    @Override
    public final MatchInfo clone() {
        return cloneAsModel();
    }

    @Override
    public final GenericModel set(String name, Object value) {
        return setField(name, value);
    }

    /**
     * Indicates match information about each query token.
     */
    public final List<MatchInfoLookupTokenMatch> getMatch() {
        return match;
    }

    /**
     * Indicates match information about each query token.
     */
    public final MatchInfo setMatch(List<MatchInfoLookupTokenMatch> match) {
        // setMatch and setQuery are independent, so changing one does not update the other. The
        // list is stored by reference.
        this.match = match;
        return this;
    }

    /**
     * The original query.
     */
    public final String getQuery() {
        return query;
    }

    /**
     * The original query.
     */
    public final MatchInfo setQuery(String query) {
        // Replacing the query leaves the match list as it was.
        this.query = query;
        return this;
    }

    @Override
    public final MatchInfo setField(String name, Object value) {
        return (MatchInfo) super.setField(name, value);
    }

    @Override
    public final MatchInfo cloneAsModel() {
        return (MatchInfo) super.cloneAsModel();
    }
}

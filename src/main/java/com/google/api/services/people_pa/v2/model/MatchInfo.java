package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A match info object holds information about query and its results.
 */
public final class MatchInfo extends GenericJson {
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
    public final MatchInfo set(String name, Object value) {
        return (MatchInfo) super.set(name, value);
    }

    @Override
    public final MatchInfo clone() {
        return (MatchInfo) super.clone();
    }
}

/*
 * Holds an integer start and end index for one query token, the element type of the match list in
 * MatchInfo; both map to JSON keys of the same names.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MatchInfoLookupTokenMatch extends GenericJson {
    /**
     * Boxed Integer, so an absent index reads as null rather than 0.
     */
    @Key
    private Integer endIndex;

    @Key
    private Integer startIndex;

    public final Integer getEndIndex() {
        return endIndex;
    }

    public final MatchInfoLookupTokenMatch setEndIndex(Integer endIndex) {
        this.endIndex = endIndex;
        return this;
    }

    public final Integer getStartIndex() {
        return startIndex;
    }

    public final MatchInfoLookupTokenMatch setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
        return this;
    }

    @Override
    public final MatchInfoLookupTokenMatch set(String name, Object value) {
        return (MatchInfoLookupTokenMatch) super.set(name, value);
    }

    @Override
    public final MatchInfoLookupTokenMatch clone() {
        return (MatchInfoLookupTokenMatch) super.clone();
    }
}

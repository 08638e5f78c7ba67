/*
 * Models one page of a circles listing: the circle list and a PageSelection describing that page,
 * both filled from JSON by field name.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ListCirclesResponse extends GenericJson {
    @Key
    private List<Circle> circle;

    /**
     * Page selection information for this response.
     */
    @Key
    private PageSelection pageSelection;

    /**
     * Returns null when the response had no circle key, so an empty page can surface as null
     * rather than an empty list.
     */
    public final List<Circle> getCircle() {
        return circle;
    }

    public final ListCirclesResponse setCircle(List<Circle> circle) {
        this.circle = circle;
        return this;
    }

    /**
     * Page selection information for this response.
     */
    public final PageSelection getPageSelection() {
        return pageSelection;
    }

    /**
     * Page selection information for this response.
     */
    public final ListCirclesResponse setPageSelection(PageSelection pageSelection) {
        // Returns this so both fields can be set in one chain.
        this.pageSelection = pageSelection;
        return this;
    }

    @Override
    public final ListCirclesResponse set(String name, Object value) {
        return (ListCirclesResponse) super.set(name, value);
    }

    @Override
    public final ListCirclesResponse clone() {
        return (ListCirclesResponse) super.clone();
    }
}

/*
 * Describes a page of results as JSON: a token for fetching the next page and a total item count.
 * Both fields are boxed, so either reads as null when the JSON omits it.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class PageSelection extends GenericJson {

  @Key private String nextPageToken;

  @Key private Integer totalItems;

  public final String getNextPageToken() {
    return nextPageToken;
  }

  public final PageSelection setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  public final Integer getTotalItems() {
    return totalItems;
  }

  /**
   * totalItems is an Integer, so a count missing from the JSON stays null rather than 0, and
   * callers must check before unboxing.
   */
  public final PageSelection setTotalItems(Integer totalItems) {
    this.totalItems = totalItems;
    return this;
  }

  @Override
  public final PageSelection set(String fieldName, Object value) {
    return (PageSelection) super.set(fieldName, value);
  }

  @Override
  public final PageSelection clone() {
    return (PageSelection) super.clone();
  }
}

/*
 * Response body holding one list of Features objects, read from the historicalFeatures JSON array.
 */
package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ListFeaturesResponse extends GenericJson {

  /**
   * Null when the key is absent and an empty list when the array is empty. Code that iterates it
   * must treat null separately from having no entries.
   */
  @Key
  private List<Features> historicalFeatures;

  public final List<Features> getHistoricalFeatures() {
    return this.historicalFeatures;
  }

  public final ListFeaturesResponse setHistoricalFeatures(final List<Features> historicalFeatures) {
    this.historicalFeatures = historicalFeatures;
    return this;
  }

  @Override
  public final ListFeaturesResponse set(final String fieldName,
      final Object value) {
    return (ListFeaturesResponse) super.set(fieldName,value);
  }

  @Override
  public final ListFeaturesResponse clone() {
    return (ListFeaturesResponse) super.clone();
  }
}

package com.google.api.services.accesspoints.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Wraps one list, which is null when unset rather than empty.
 */
public final class ListFeaturesResponse extends GenericModel {

  @Key
  private List<Features> historicalFeatures;

  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final ListFeaturesResponse clone() {
    return clone_3();
  }

  @Override
  public final GenericModel set(final String fieldName,
      final Object value) {
    return set_2(fieldName,value);
  }

  public final List<Features> getHistoricalFeatures() {
    return this.historicalFeatures;
  }

  /**
   * Keeps the caller's list instance. Later edits to that list change this response.
   */
  public final ListFeaturesResponse setHistoricalFeatures(final List<Features> historicalFeatures) {
    this.historicalFeatures = historicalFeatures;
    return this;
  }

  @Override
  public final ListFeaturesResponse set_2(final String fieldName,
      final Object value) {
    return (ListFeaturesResponse) super.set_2(fieldName,value);
  }

  @Override
  public final ListFeaturesResponse clone_3() {
    return (ListFeaturesResponse) super.clone_3();
  }
}

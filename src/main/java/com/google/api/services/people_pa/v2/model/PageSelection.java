package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import unnamed.GenericModel;

public final class PageSelection extends GenericModel {

  /**
   * Null when unset. The setter stores any string as given, with no check.
   */
  @Key private String nextPageToken;

  /**
   * Boxed so that an unset value (null) differs from zero. Unboxing an unset value throws
   * NullPointerException.
   */
  @Key private Integer totalItems;

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final GenericModel cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final PageSelection clone() {
    return cloneModel();
  }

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

  public final PageSelection setTotalItems(Integer totalItems) {
    this.totalItems = totalItems;
    return this;
  }

  @Override
  public final PageSelection setField(String fieldName, Object value) {
    return (PageSelection) super.setField(fieldName, value);
  }

  @Override
  public final PageSelection cloneModel() {
    return (PageSelection) super.cloneModel();
  }
}

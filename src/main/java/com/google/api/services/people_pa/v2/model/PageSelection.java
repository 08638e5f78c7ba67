package com.google.api.services.people_pa.v2.model;

import unnamed.FieldKey;
import unnamed.GenericModel;
import unnamed.ModelData;

public final class PageSelection extends GenericModel {

  /**
   * Null when unset. The setter stores any string as given, with no check.
   */
  @FieldKey private String nextPageToken;

  /**
   * Boxed so that an unset value (null) differs from zero. Unboxing an unset value throws
   * NullPointerException.
   */
  @FieldKey private Integer totalItems;

  @Override
  public final ModelData set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final ModelData cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final Object clone() {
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

package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import unnamed.GenericModel;
import com.google.api.client.json.JsonString;

/**
 * Setters do no range checks, so negative counts are stored as given.
 */
public final class ProfileOwnerStats extends GenericModel {

  /**
   * Boxed Longs, so null means absent and is distinct from 0. Arithmetic on an unset value unboxes
   * it and throws NullPointerException.
   */
  @Key @JsonString private Long incomingAnyCircleCount;

  @Key @JsonString private Long viewCount;

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final GenericModel cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final ProfileOwnerStats clone() {
    return cloneModel();
  }

  public final Long getIncomingAnyCircleCount() {
    return incomingAnyCircleCount;
  }

  public final ProfileOwnerStats setIncomingAnyCircleCount(Long incomingAnyCircleCount) {
    this.incomingAnyCircleCount = incomingAnyCircleCount;
    return this;
  }

  public final Long getViewCount() {
    return viewCount;
  }

  public final ProfileOwnerStats setViewCount(Long viewCount) {
    this.viewCount = viewCount;
    return this;
  }

  @Override
  public final ProfileOwnerStats setField(String fieldName, Object value) {
    return (ProfileOwnerStats) super.setField(fieldName, value);
  }

  @Override
  public final ProfileOwnerStats cloneModel() {
    return (ProfileOwnerStats) super.cloneModel();
  }
}

package com.google.api.services.people_pa.v2.model;

import unnamed.FieldKey;
import unnamed.GenericModel;
import unnamed.ModelData;
import unnamed.NumericString;

/**
 * Setters do no range checks, so negative counts are stored as given.
 */
public final class ProfileOwnerStats extends GenericModel {

  /**
   * Boxed Longs, so null means absent and is distinct from 0. Arithmetic on an unset value unboxes
   * it and throws NullPointerException.
   */
  @FieldKey @NumericString private Long incomingAnyCircleCount;

  @FieldKey @NumericString private Long viewCount;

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

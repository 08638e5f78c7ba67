package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for DismissInsightEventResponse. */
public final class DismissInsightEventResponse extends GenericModel {

  /**
   * 
   * 
   * The value may be {@code null}.
   */
  @Key
  private Boolean dismissSucceeded;

  /**
   * 
   * 
   * The value may be {@code null}.
   */
  @Key
  private HalfcourtOperation operation;

  @Override
  public final GenericModel cloneBase() {
    return cloneModel();
  }

  @Override
  public final DismissInsightEventResponse clone() {
    return cloneModel();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  /*
   * @return value or {@code null} for none
   */
  public final Boolean getDismissSucceeded() {
    // Three states: true, false, or null when the field is absent. Using it in an if without a
    // null check throws NullPointerException on null.
    return dismissSucceeded;
  }

  /*
   * @param dismissSucceeded dismissSucceeded or {@code null} for none
   */
  public final DismissInsightEventResponse setDismissSucceeded(Boolean dismissSucceeded) {
    this.dismissSucceeded = dismissSucceeded;
    return this;
  }

  /*
   * @return value or {@code null} for none
   */
  public final HalfcourtOperation getOperation() {
    return operation;
  }

  /*
   * @param operation operation or {@code null} for none
   */
  public final DismissInsightEventResponse setOperation(HalfcourtOperation operation) {
    // The operation is held by reference and set independently of dismissSucceeded, so the two are
    // not kept consistent with each other.
    this.operation = operation;
    return this;
  }

  @Override
  public final DismissInsightEventResponse setField(String fieldName, Object value) {
    return (DismissInsightEventResponse) super.setField(fieldName, value);
  }

  @Override
  public final DismissInsightEventResponse cloneModel() {
    return (DismissInsightEventResponse) super.cloneModel();
  }
}

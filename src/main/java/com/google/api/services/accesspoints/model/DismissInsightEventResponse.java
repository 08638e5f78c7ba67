package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for DismissInsightEventResponse. */
public final class DismissInsightEventResponse extends GenericJson {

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
  public final DismissInsightEventResponse set(String fieldName, Object value) {
    return (DismissInsightEventResponse) super.set(fieldName, value);
  }

  @Override
  public final DismissInsightEventResponse clone() {
    return (DismissInsightEventResponse) super.clone();
  }
}

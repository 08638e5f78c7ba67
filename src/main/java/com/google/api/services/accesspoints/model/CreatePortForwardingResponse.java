package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CreatePortForwardingResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class CreatePortForwardingResponse extends GenericJson {

  /**
   * The created operation.
   * The value may be {@code null}.
   */
  @Key
  private HalfcourtOperation operation;

  /**
   * The created operation.
   * @return value or {@code null} for none
   */
  public final HalfcourtOperation getOperation() {
    return operation;
  }

  /**
   * The created operation.
   * @param operation operation or {@code null} for none
   */
  public final CreatePortForwardingResponse setOperation(HalfcourtOperation operation) {
    // Kept by reference; the caller and this response share the same operation object afterwards.
    this.operation = operation;
    return this;
  }

  @Override
  public final CreatePortForwardingResponse set(String fieldName, Object value) {
    return (CreatePortForwardingResponse) super.set(fieldName, value);
  }

  @Override
  public final CreatePortForwardingResponse clone() {
    return (CreatePortForwardingResponse) super.clone();
  }

}

package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for CreatePortForwardingResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class CreatePortForwardingResponse extends GenericModel {

  /**
   * The created operation.
   * The value may be {@code null}.
   */
  @Key
  private HalfcourtOperation operation;

  /**
   * clone_2 and clone both delegate to clone_3, so copying has a single implementation.
   */
  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final CreatePortForwardingResponse clone() {
    return clone_3();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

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
  public final CreatePortForwardingResponse set_2(String fieldName, Object value) {
    return (CreatePortForwardingResponse) super.set_2(fieldName, value);
  }

  @Override
  public final CreatePortForwardingResponse clone_3() {
    // The cast relies on super.clone_3() returning an instance of this class.
    return (CreatePortForwardingResponse) super.clone_3();
  }

}

package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for CreateOperationForListMacAddressesResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class CreateOperationForListMacAddressesResponse extends GenericModel {

  /**
   * Operation.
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
  public final CreateOperationForListMacAddressesResponse clone() {
    return clone_3();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  /**
   * Operation.
   * @return value or {@code null} for none
   */
  public final HalfcourtOperation getOperation() {
    return operation;
  }

  /**
   * Operation.
   * @param operation operation or {@code null} for none
   */
  public final CreateOperationForListMacAddressesResponse setOperation(HalfcourtOperation operation) {
    // Kept by reference; the caller and this response share the same operation object afterwards.
    this.operation = operation;
    return this;
  }

  @Override
  public final CreateOperationForListMacAddressesResponse set_2(String fieldName, Object value) {
    return (CreateOperationForListMacAddressesResponse) super.set_2(fieldName, value);
  }

  @Override
  public final CreateOperationForListMacAddressesResponse clone_3() {
    // The cast relies on super.clone_3() returning an instance of this class.
    return (CreateOperationForListMacAddressesResponse) super.clone_3();
  }

}

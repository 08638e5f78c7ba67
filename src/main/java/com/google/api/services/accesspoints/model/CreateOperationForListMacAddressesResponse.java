package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CreateOperationForListMacAddressesResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class CreateOperationForListMacAddressesResponse extends GenericJson {

  /**
   * Operation.
   * The value may be {@code null}.
   */
  @Key
  private HalfcourtOperation operation;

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
  public final CreateOperationForListMacAddressesResponse set(String fieldName, Object value) {
    return (CreateOperationForListMacAddressesResponse) super.set(fieldName, value);
  }

  @Override
  public final CreateOperationForListMacAddressesResponse clone() {
    return (CreateOperationForListMacAddressesResponse) super.clone();
  }

}

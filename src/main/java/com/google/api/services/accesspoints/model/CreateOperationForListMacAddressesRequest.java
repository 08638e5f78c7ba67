package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CreateOperationForListMacAddressesRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class CreateOperationForListMacAddressesRequest extends GenericJson {

  /**
   * List of mac addresses.
   * The value may be {@code null}.
   */
  @Key
  private List<String> shmacs;

  /**
   * List of mac addresses.
   * @return value or {@code null} for none
   */
  public final List<String> getShmacs() {
    return shmacs;
  }

  /**
   * List of mac addresses.
   * @param shmacs shmacs or {@code null} for none
   */
  public final CreateOperationForListMacAddressesRequest setShmacs(List<String> shmacs) {
    // The caller's list is kept by reference; duplicates and null entries are passed on as given.
    this.shmacs = shmacs;
    return this;
  }

  @Override
  public final CreateOperationForListMacAddressesRequest set(String fieldName, Object value) {
    return (CreateOperationForListMacAddressesRequest) super.set(fieldName, value);
  }

  @Override
  public final CreateOperationForListMacAddressesRequest clone() {
    return (CreateOperationForListMacAddressesRequest) super.clone();
  }

}

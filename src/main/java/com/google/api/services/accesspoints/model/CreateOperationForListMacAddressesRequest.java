package com.google.api.services.accesspoints.model;

import java.util.List;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for CreateOperationForListMacAddressesRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class CreateOperationForListMacAddressesRequest extends GenericModel {

  /**
   * List of mac addresses.
   * The value may be {@code null}.
   */
  @Key
  private List<String> shmacs;

  /**
   * clone_2 and clone both delegate to clone_3, so copying has a single implementation.
   */
  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final CreateOperationForListMacAddressesRequest clone() {
    return clone_3();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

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
  public final CreateOperationForListMacAddressesRequest set_2(String fieldName, Object value) {
    return (CreateOperationForListMacAddressesRequest) super.set_2(fieldName, value);
  }

  /**
   * The cast relies on super.clone_3() returning an instance of this class.
   */
  @Override
  public final CreateOperationForListMacAddressesRequest clone_3() {
    return (CreateOperationForListMacAddressesRequest) super.clone_3();
  }

}

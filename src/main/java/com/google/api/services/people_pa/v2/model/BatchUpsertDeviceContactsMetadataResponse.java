package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for BatchUpsertDeviceContactsMetadataResponse. */
public final class BatchUpsertDeviceContactsMetadataResponse extends GenericModel {

  /**
   * The state is a plain string. Nothing here checks it against a fixed set of values, and null
   * means it was never set.
   */
  @Key private String state;

  /**
   * All three clone entry points go through clone_3, so the copy is built in one place and typed
   * as this class.
   */
  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public BatchUpsertDeviceContactsMetadataResponse clone() {
    return clone_3();
  }

  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  public String getState() {
    return state;
  }

  public BatchUpsertDeviceContactsMetadataResponse setState(String state) {
    this.state = state;
    return this;
  }

  @Override
  public BatchUpsertDeviceContactsMetadataResponse set_2(String fieldName, Object value) {
    return (BatchUpsertDeviceContactsMetadataResponse) super.set_2(fieldName, value);
  }

  @Override
  public BatchUpsertDeviceContactsMetadataResponse clone_3() {
    return (BatchUpsertDeviceContactsMetadataResponse) super.clone_3();
  }
}

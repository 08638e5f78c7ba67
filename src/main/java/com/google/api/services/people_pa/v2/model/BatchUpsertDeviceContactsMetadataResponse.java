/*
 * Holds the reply to a batch upsert of device contact metadata as a JSON object whose only
 * declared key is state; keys the parser finds with no matching field are kept as unknown entries.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for BatchUpsertDeviceContactsMetadataResponse. */
public final class BatchUpsertDeviceContactsMetadataResponse extends GenericJson {

  /**
   * Maps to JSON key "state"; stays null when the reply omits it, and a null value is left out
   * when serialized.
   */
  @Key private String state;

  public String getState() {
    return state;
  }

  public BatchUpsertDeviceContactsMetadataResponse setState(String state) {
    this.state = state;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public BatchUpsertDeviceContactsMetadataResponse set(String fieldName, Object value) {
    return (BatchUpsertDeviceContactsMetadataResponse) super.set(fieldName, value);
  }

  @Override
  public BatchUpsertDeviceContactsMetadataResponse clone() {
    return (BatchUpsertDeviceContactsMetadataResponse) super.clone();
  }
}

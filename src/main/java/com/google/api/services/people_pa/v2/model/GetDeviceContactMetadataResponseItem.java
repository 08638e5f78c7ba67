/*
 * Describes one item of a device contact metadata response: the requested UniqueContactId, a state
 * string and a DeviceContactMetadata object. The layout matches the aggregation data item, but
 * with a single metadata object instead of a list. Fields map by name and are filled through
 * chained setters.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GetDeviceContactMetadataResponseItem extends GenericJson {

  @Key
  private DeviceContactMetadata contactMetadata;

  /**
   * Identifies which requested contact this item answers.
   */
  @Key
  private UniqueContactId requestedContactId;

  /**
   * Raw string, and contactMetadata is not cleared or checked against it in this class.
   */
  @Key
  private String state;

  public final DeviceContactMetadata getContactMetadata() {
    return contactMetadata;
  }

  public final GetDeviceContactMetadataResponseItem setContactMetadata(
      DeviceContactMetadata aContactMetadata) {
    this.contactMetadata = aContactMetadata;
    return this;
  }

  public final UniqueContactId getRequestedContactId() {
    return requestedContactId;
  }

  public final GetDeviceContactMetadataResponseItem setRequestedContactId(
      UniqueContactId aRequestedContactId) {
    this.requestedContactId = aRequestedContactId;
    return this;
  }

  public final String getState() {
    return state;
  }

  public final GetDeviceContactMetadataResponseItem setState(String aState) {
    this.state = aState;
    return this;
  }

  @Override
  public final GetDeviceContactMetadataResponseItem set(String fieldName, Object value) {
    return (GetDeviceContactMetadataResponseItem) super.set(fieldName, value);
  }

  @Override
  public final GetDeviceContactMetadataResponseItem clone() {
    return (GetDeviceContactMetadataResponseItem) super.clone();
  }

}

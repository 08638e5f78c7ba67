/*
 * Describes one item of a device contact aggregation data response. It pairs the UniqueContactId
 * that was requested with a state string and a list of AggregationData. The static initializer
 * runs Data.nullOf on AggregationData once, at class initialization. All three properties map by
 * field name and are set through chained setters.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.client.util.Data;

public final class GetDeviceContactAggregationDataResponseItem extends GenericJson {

  /**
   * May be null or empty independently of state, and no rule in this class ties the two together.
   */
  @Key
  private List<AggregationData> contactAggregationData;

  /**
   * Lets a caller match this item back to the id it asked about, since several items can arrive in
   * one response.
   */
  @Key
  private UniqueContactId requestedContactId;

  /**
   * Held as a raw string with no enumeration check.
   */
  @Key
  private String state;

  static {
    // Registers the element type of the contactAggregationData list.
    Data.nullOf(AggregationData.class);
  }

  public final List<AggregationData> getContactAggregationData() {
    return contactAggregationData;
  }

  /**
   * Keeps the caller's list reference, so changes made to that list afterwards are visible through
   * the getter.
   */
  public final GetDeviceContactAggregationDataResponseItem setContactAggregationData(
      List<AggregationData> aContactAggregationData) {
    this.contactAggregationData = aContactAggregationData;
    return this;
  }

  public final UniqueContactId getRequestedContactId() {
    return requestedContactId;
  }

  public final GetDeviceContactAggregationDataResponseItem setRequestedContactId(
      UniqueContactId aRequestedContactId) {
    this.requestedContactId = aRequestedContactId;
    return this;
  }

  public final String getState() {
    return state;
  }

  public final GetDeviceContactAggregationDataResponseItem setState(String aState) {
    this.state = aState;
    return this;
  }

  @Override
  public final GetDeviceContactAggregationDataResponseItem set(String fieldName, Object value) {
    return (GetDeviceContactAggregationDataResponseItem) super.set(fieldName, value);
  }

  @Override
  public final GetDeviceContactAggregationDataResponseItem clone() {
    return (GetDeviceContactAggregationDataResponseItem) super.clone();
  }

}

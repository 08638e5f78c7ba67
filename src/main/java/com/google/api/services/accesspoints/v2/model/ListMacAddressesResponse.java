package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Response to list MAC address for devices already registered on this account.
 */
public final class ListMacAddressesResponse extends GenericJson {

  /**
   * State of the operation.
   */
  @Key
  public String operationState;

  /**
   * @return value or {@code null} for none
   */
  public final String getOperationState() {
    return this.operationState;
  }

  /**
   * @param operationState operationState or {@code null} for none
   */
  public final ListMacAddressesResponse setOperationState(String operationState) {
    // operationState is a free String. This class checks no set of allowed values.
    this.operationState = operationState;
    return this;
  }

  /**
   * List of station MAC addresses for registered devices.
   */
  @Key
  public List<StationMacInformation> stationMacInformations;

  /**
   * @return value or {@code null} for none
   */
  public final List<StationMacInformation> getStationMacInformations() {
    return this.stationMacInformations;
  }

  /**
   * @param stationMacInformations stationMacInformations or {@code null} for none
   */
  public final ListMacAddressesResponse setStationMacInformations(
      List<StationMacInformation> stationMacInformations) {
    // The list is kept by reference, not copied. Null and an empty list are stored as given and
    // stay distinct.
    this.stationMacInformations = stationMacInformations;
    return this;
  }

  @Override
  public final ListMacAddressesResponse set(String fieldName, Object value) {
    // Narrows the return type so set can be chained with the typed setters.
    return (ListMacAddressesResponse) super.set(fieldName, value);
  }

  @Override
  public final ListMacAddressesResponse clone() {
    return (ListMacAddressesResponse) super.clone();
  }

}

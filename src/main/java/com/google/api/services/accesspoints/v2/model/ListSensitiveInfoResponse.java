package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Response to list Sensitive data for a given MAC and an account
 */
public final class ListSensitiveInfoResponse extends GenericJson {

  /**
   * State of the operation.
   */
  @Key
  public String operationState;

  /**
   * @return value or {@code null} for none
   */
  public final String getOperationState() {
    // A plain String. No value range is enforced here.
    return this.operationState;
  }

  /**
   * @param operationState operationState or {@code null} for none
   */
  public final ListSensitiveInfoResponse setOperationState(String operationState) {
    this.operationState = operationState;
    return this;
  }

  /**
   * List of station info for registered devices.
   */
  @Key
  public List<StationSensitiveInfo> stationSensitiveInfos;

  /**
   * @return value or {@code null} for none
   */
  public final List<StationSensitiveInfo> getStationSensitiveInfos() {
    return this.stationSensitiveInfos;
  }

  /**
   * @param stationSensitiveInfos stationSensitiveInfos or {@code null} for none
   */
  public final ListSensitiveInfoResponse setStationSensitiveInfos(
      List<StationSensitiveInfo> stationSensitiveInfos) {
    // Stored by reference, so the caller's list and this response share the same elements
    // afterwards.
    this.stationSensitiveInfos = stationSensitiveInfos;
    return this;
  }

  @Override
  public final ListSensitiveInfoResponse set(String fieldName, Object value) {
    // Returns this class so field sets can be chained without casts.
    return (ListSensitiveInfoResponse) super.set(fieldName, value);
  }

  @Override
  public final ListSensitiveInfoResponse clone() {
    return (ListSensitiveInfoResponse) super.clone();
  }

}

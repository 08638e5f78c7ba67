package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetResultsForListUnregisteredAccessPointsResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetResultsForListUnregisteredAccessPointsResponse extends GenericJson {

  /**
 * A list of unregistered access points
 * May be null.
 */
  @Key public List<UnregisteredAccessPoint> accessPoints;
  /**
   * The list is null until assigned, so check it before iterating.
   */
  public List<UnregisteredAccessPoint> getAccessPoints() {
    return accessPoints;
  }
  public GetResultsForListUnregisteredAccessPointsResponse setAccessPoints(List<UnregisteredAccessPoint> accessPoints) {
    this.accessPoints = accessPoints;
    return this;
  }

  /**
 * State of the operation.
 * May be null.
 */
  @Key public String operationState;
  /**
   * The operation state is stored beside the list, and nothing here requires the list to be set
   * for any particular state.
   */
  public String getOperationState() {
    return operationState;
  }
  public GetResultsForListUnregisteredAccessPointsResponse setOperationState(String operationState) {
    this.operationState = operationState;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetResultsForListUnregisteredAccessPointsResponse set(String fieldName, Object value) {
    // Returning this class lets set chain with the typed setters. The cast fails if the superclass
    // returns another type.
    return (GetResultsForListUnregisteredAccessPointsResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetResultsForListUnregisteredAccessPointsResponse clone() {
    return (GetResultsForListUnregisteredAccessPointsResponse) super.clone();
  }
}

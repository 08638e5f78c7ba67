package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetMeshSpeedTestResultsResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetMeshSpeedTestResultsResponse extends GenericJson {

  /**
 * Results of the Mesh speed test
 * May be null.
 */
  @Key public List<MeshSpeedTestResult> speedTestResults;
  /**
   * The list is returned as stored. An empty list and null are distinct states the caller must
   * both handle.
   */
  public List<MeshSpeedTestResult> getSpeedTestResults() {
    return speedTestResults;
  }
  /**
   * Stores the reference as given and returns this for chaining.
   */
  public GetMeshSpeedTestResultsResponse setSpeedTestResults(List<MeshSpeedTestResult> speedTestResults) {
    this.speedTestResults = speedTestResults;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetMeshSpeedTestResultsResponse set(String fieldName, Object value) {
    return (GetMeshSpeedTestResultsResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetMeshSpeedTestResultsResponse clone() {
    // The clone result is cast to this final class, and the cast fails if the superclass yields
    // any other type.
    return (GetMeshSpeedTestResultsResponse) super.clone();
  }
}

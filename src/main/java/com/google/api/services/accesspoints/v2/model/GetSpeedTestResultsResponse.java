package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetSpeedTestResultsResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetSpeedTestResultsResponse extends GenericJson {

  /**
 * Results of the Speed test
 * May be null.
 */
  @Key public List<SpeedTestResult> speedTestResults;
  /**
   * Returns the stored list itself, so edits by the caller change this response.
   */
  public List<SpeedTestResult> getSpeedTestResults() {
    return speedTestResults;
  }
  /**
   * Keeps the given list reference, so later changes to that list are seen here. Returns this.
   */
  public GetSpeedTestResultsResponse setSpeedTestResults(List<SpeedTestResult> speedTestResults) {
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
  public GetSpeedTestResultsResponse set(String fieldName, Object value) {
    return (GetSpeedTestResultsResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetSpeedTestResultsResponse clone() {
    return (GetSpeedTestResultsResponse) super.clone();
  }
}

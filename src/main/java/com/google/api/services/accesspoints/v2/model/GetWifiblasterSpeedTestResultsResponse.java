package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GetWifiblasterSpeedTestResultsResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GetWifiblasterSpeedTestResultsResponse extends GenericJson {

  /**
 * Results of the Wifiblaster Speed test by station
 * May be null.
 */
  @Key public List<WifiblasterStationResult> stationResults;
  /**
   * The list of station results is returned as stored, not copied.
   */
  public List<WifiblasterStationResult> getStationResults() {
    return stationResults;
  }
  /**
   * Keeps the given reference and returns this. Null clears the results.
   */
  public GetWifiblasterSpeedTestResultsResponse setStationResults(List<WifiblasterStationResult> stationResults) {
    this.stationResults = stationResults;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GetWifiblasterSpeedTestResultsResponse set(String fieldName, Object value) {
    return (GetWifiblasterSpeedTestResultsResponse) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GetWifiblasterSpeedTestResultsResponse clone() {
    // The cast relies on the superclass clone returning an object of this class.
    return (GetWifiblasterSpeedTestResultsResponse) super.clone();
  }
}

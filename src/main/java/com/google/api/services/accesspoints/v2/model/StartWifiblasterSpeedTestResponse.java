/*
 * JSON reply wrapping one Operation; the operation field is filled by the JSON parser or by either
 * setter, since set with the key operation writes that same field.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Response for StartWifiblasterSpeedTest. */
public final class StartWifiblasterSpeedTestResponse extends GenericJson {

  /** The operation being executed. */
  @Key public Operation operation;

  /** The operation being executed. */
  public Operation getOperation() {
    // Stays null until parsed or set.
    return operation;
  }

  /** The operation being executed. */
  public StartWifiblasterSpeedTestResponse setOperation(Operation operation) {
    this.operation = operation;
    return this;
  }

  @Override
  public StartWifiblasterSpeedTestResponse set(String fieldName, Object value) {
    return (StartWifiblasterSpeedTestResponse) super.set(fieldName, value);
  }

  @Override
  public StartWifiblasterSpeedTestResponse clone() {
    // Cast holds as clone keeps this class.
    return (StartWifiblasterSpeedTestResponse) super.clone();
  }
}

package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Request for StartMeshSpeedTest. */
public final class StartMeshSpeedTestRequest extends GenericJson {

  /** The ID of the server access point to run the speed test against. */
  @Key public String serverApId;

  /** The ID of the server access point to run the speed test against. */
  public String getServerApId() {
    return serverApId;
  }

  /** The ID of the server access point to run the speed test against. */
  public StartMeshSpeedTestRequest setServerApId(String serverApId) {
    // The server ID is not checked here. Null or empty values are stored as given.
    this.serverApId = serverApId;
    return this;
  }

  /**
   * This override keeps this request's type for chained set calls.
   */
  @Override
  public StartMeshSpeedTestRequest set(String fieldName, Object value) {
    return (StartMeshSpeedTestRequest) super.set(fieldName, value);
  }

  @Override
  public StartMeshSpeedTestRequest clone() {
    return (StartMeshSpeedTestRequest) super.clone();
  }
}

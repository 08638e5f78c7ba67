/*
 * Request body with no fields, so it serializes to an empty JSON object unless keys are added
 * through set.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/** Request for StartWanSpeedTest. */
public final class StartWanSpeedTestRequest extends GenericJson {

  @Override
  public StartWanSpeedTestRequest set(String fieldName, Object value) {
    // Cast holds since the parent returns this.
    return (StartWanSpeedTestRequest) super.set(fieldName, value);
  }

  @Override
  public StartWanSpeedTestRequest clone() {
    return (StartWanSpeedTestRequest) super.clone();
  }
}

/*
 * Request body with no declared fields, so it serializes as an empty JSON object unless keys are
 * added through set.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class EnableLocalSpeedTestRequest
    extends GenericJson {
  
  @Override public EnableLocalSpeedTestRequest set(String key, Object value) {
    return (EnableLocalSpeedTestRequest) super.set(key, value);
  }

  @Override public EnableLocalSpeedTestRequest clone() {
    return (EnableLocalSpeedTestRequest) super.clone();
  }
}

/*
 * Request body whose only JSON field is the Boolean enableBridgeMode.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateBridgeModeRequest extends GenericJson {

  /**
   * A boxed Boolean: null is distinct from false, so getEnableBridgeMode can return null.
   */
  @Key
  public Boolean enableBridgeMode;

  public final Boolean getEnableBridgeMode() {
    return enableBridgeMode;
  }

  public final UpdateBridgeModeRequest setEnableBridgeMode(Boolean enableBridgeMode) {
    this.enableBridgeMode = enableBridgeMode;
    return this;
  }

  @Override
  public final UpdateBridgeModeRequest set(String fieldName, Object value) {
    return (UpdateBridgeModeRequest) super.set(fieldName, value);
  }

  @Override
  public final UpdateBridgeModeRequest clone() {
    return (UpdateBridgeModeRequest) super.clone();
  }

}

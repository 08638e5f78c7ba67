/*
 * Single-field request body carrying an access point setup id as a string.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TriggerWhisperPskRequest extends GenericJson {

  @Key
  public String accessPointSetupId;

  public final String getAccessPointSetupId() {
    return accessPointSetupId;
  }

  /**
   * Stores the id unchanged and returns this for chaining.
   */
  public final TriggerWhisperPskRequest setAccessPointSetupId(String accessPointSetupId) {
    this.accessPointSetupId = accessPointSetupId;
    return this;
  }

  @Override
  public final TriggerWhisperPskRequest set(String fieldName, Object value) {
    return (TriggerWhisperPskRequest) super.set(fieldName, value);
  }

  @Override
  public final TriggerWhisperPskRequest clone() {
    return (TriggerWhisperPskRequest) super.clone();
  }

}

/*
 * Request body with a single Boolean flag that sets whether an access point feature is enabled.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateApFeatureEnabledRequest extends GenericJson {

  /**
   * A boxed Boolean, so null, true and false are three distinct states, and getEnabled can return
   * null.
   */
  @Key
  public Boolean enabled;

  public final Boolean getEnabled() {
    return enabled;
  }

  public final UpdateApFeatureEnabledRequest setEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  @Override
  public final UpdateApFeatureEnabledRequest set(String fieldName, Object value) {
    return (UpdateApFeatureEnabledRequest) super.set(fieldName, value);
  }

  @Override
  public final UpdateApFeatureEnabledRequest clone() {
    return (UpdateApFeatureEnabledRequest) super.clone();
  }

}

/*
 * With no keys declared, whatever the reply carries is reached only through the generic get and
 * set.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/** Response for SetHybridDeviceEnabled. */
public final class SetHybridDeviceEnabledResponse extends GenericJson {

  @Override
  public SetHybridDeviceEnabledResponse set(String fieldName, Object value) {
    return (SetHybridDeviceEnabledResponse) super.set(fieldName, value);
  }

  @Override
  public SetHybridDeviceEnabledResponse clone() {
    // Clone keeps this class, so the cast holds.
    return (SetHybridDeviceEnabledResponse) super.clone();
  }
}

package com.google.api.services.accesspoints.v2.model;

import unnamed.GenericModel;

/** Response for SetHybridDeviceEnabled. */
public final class SetHybridDeviceEnabledResponse extends GenericModel {

  /**
   * This type has no fields of its own. Overriding set only narrows the return type for chaining.
   */
  @Override
  public SetHybridDeviceEnabledResponse set(String fieldName, Object value) {
    return (SetHybridDeviceEnabledResponse) super.set(fieldName, value);
  }

  @Override
  public SetHybridDeviceEnabledResponse clone() {
    return (SetHybridDeviceEnabledResponse) super.clone();
  }
}

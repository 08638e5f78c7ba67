package com.google.api.services.accesspoints.v2.model;

import unnamed.JsonKey;
import unnamed.JsonModel;

public final class GetApSoftwareStatusResponse
    extends JsonModel {

  /**
   * Boolean, so a missing value is null; unboxing it into a boolean throws NullPointerException.
   */
  @JsonKey
  public Boolean blockingUpdateRequired;
  public Boolean getBlockingUpdateRequired() {
    return blockingUpdateRequired;
  }
  public GetApSoftwareStatusResponse setBlockingUpdateRequired(Boolean blockingUpdateRequired) {
    this.blockingUpdateRequired = blockingUpdateRequired;
    return this;
  }

  @Override public GetApSoftwareStatusResponse set(String key, Object value) {
    return (GetApSoftwareStatusResponse) super.set(key, value);
  }

  @Override public GetApSoftwareStatusResponse clone() {
    return (GetApSoftwareStatusResponse) super.clone();
  }
}

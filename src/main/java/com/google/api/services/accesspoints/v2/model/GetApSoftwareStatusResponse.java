/*
 * JSON response with one Boolean, blockingUpdateRequired, bound by @Key; set and clone recast
 * GenericJson results to this type.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class GetApSoftwareStatusResponse
    extends GenericJson {

  /**
   * Boxed, so a missing key reads as null rather than false; callers must handle all three states.
   */
  @Key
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

/*
 * JSON response wrapping a single ApUpdateInformation object read from the key updateInformation,
 * with a getter and a chaining setter.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class GetApUpdateStatusResponse
    extends GenericJson {

  /**
   * Null when the key is absent; the setter replaces the reference and returns this for chaining.
   */
  @Key
  public ApUpdateInformation updateInformation;
  public ApUpdateInformation getUpdateInformation() {
    return updateInformation;
  }
  public GetApUpdateStatusResponse setUpdateInformation(ApUpdateInformation updateInformation) {
    this.updateInformation = updateInformation;
    return this;
  }

  @Override public GetApUpdateStatusResponse set(String key, Object value) {
    return (GetApUpdateStatusResponse) super.set(key, value);
  }

  @Override public GetApUpdateStatusResponse clone() {
    return (GetApUpdateStatusResponse) super.clone();
  }
}

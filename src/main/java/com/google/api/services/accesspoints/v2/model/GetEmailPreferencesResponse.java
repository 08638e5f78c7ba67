/*
 * JSON response with a single string field, pixelEmailOptInState, read and written through a
 * getter and a chaining setter.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class GetEmailPreferencesResponse
    extends GenericJson {

  /**
   * A plain string, so any state value the server sends is stored without checking; null when
   * absent.
   */
  @Key
  public String pixelEmailOptInState;
  public String getPixelEmailOptInState() {
    return pixelEmailOptInState;
  }
  public GetEmailPreferencesResponse setPixelEmailOptInState(String pixelEmailOptInState) {
    this.pixelEmailOptInState = pixelEmailOptInState;
    return this;
  }
  
  @Override public GetEmailPreferencesResponse set(String key, Object value) {
    return (GetEmailPreferencesResponse) super.set(key, value);
  }
  
  @Override public GetEmailPreferencesResponse clone() {
    return (GetEmailPreferencesResponse) super.clone();
  }
}

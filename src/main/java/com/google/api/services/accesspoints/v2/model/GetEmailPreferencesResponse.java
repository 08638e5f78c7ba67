package com.google.api.services.accesspoints.v2.model;

import unnamed.JsonKey;
import unnamed.JsonModel;

public final class GetEmailPreferencesResponse
    extends JsonModel {

  /**
   * A String, not an enum, so any state text is accepted and stored unchanged.
   */
  @JsonKey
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

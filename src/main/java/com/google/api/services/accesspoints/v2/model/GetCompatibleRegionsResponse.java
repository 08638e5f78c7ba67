/*
 * JSON response listing compatible country codes as strings under the key compatibleCountryCodes.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class GetCompatibleRegionsResponse
    extends GenericJson {

  /**
   * Null when the key is absent. The getter hands back the stored list, so edits through it change
   * this response. Codes are not validated here.
   */
  @Key
  public List<String> compatibleCountryCodes;
  public List<String> getCompatibleCountryCodes() {
    return compatibleCountryCodes;
  }
  public GetCompatibleRegionsResponse setCompatibleCountryCodes(List<String> compatibleCountryCodes) {
    this.compatibleCountryCodes = compatibleCountryCodes;
    return this;
  }
  
  @Override public GetCompatibleRegionsResponse set(String key, Object value) {
    return (GetCompatibleRegionsResponse) super.set(key, value);
  }

  @Override public GetCompatibleRegionsResponse clone() {
    return (GetCompatibleRegionsResponse) super.clone();
  }
}

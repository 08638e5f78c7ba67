/*
 * Declares no @Key fields, so any keys in a parsed body are kept in the generic map and read back
 * through get.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class SubscribeAllPixelSlateEmailPreferencesResponse extends GenericJson {

  @Override
  public final SubscribeAllPixelSlateEmailPreferencesResponse set(String fieldName, Object value) {
    return (SubscribeAllPixelSlateEmailPreferencesResponse) super.set(fieldName, value);
  }

  @Override
  public final SubscribeAllPixelSlateEmailPreferencesResponse clone() {
    return (SubscribeAllPixelSlateEmailPreferencesResponse) super.clone();
  }

}

/*
 * Declares no @Key fields, so any keys in a parsed body are stored in the generic map and read
 * back through get.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class SubscribeAllPixelbookEmailPreferencesResponse extends GenericJson {

  @Override
  public final SubscribeAllPixelbookEmailPreferencesResponse set(String fieldName, Object value) {
    return (SubscribeAllPixelbookEmailPreferencesResponse) super.set(fieldName, value);
  }

  @Override
  public final SubscribeAllPixelbookEmailPreferencesResponse clone() {
    return (SubscribeAllPixelbookEmailPreferencesResponse) super.clone();
  }

}

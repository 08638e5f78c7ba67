/*
 * Declares no @Key fields, so every key in a parsed body lands in the generic map and can be read
 * through get.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class SubscribeAllChromebookEmailPreferencesResponse extends GenericJson {

  @Override
  public final SubscribeAllChromebookEmailPreferencesResponse set(String fieldName, Object value) {
    return (SubscribeAllChromebookEmailPreferencesResponse) super.set(fieldName, value);
  }

  @Override
  public final SubscribeAllChromebookEmailPreferencesResponse clone() {
    return (SubscribeAllChromebookEmailPreferencesResponse) super.clone();
  }

}

package com.google.api.services.accesspoints.v2.model;

import unnamed.cgt;

/**
 * Has no fields of its own; only set and clone are narrowed to this type.
 */
public final class SubscribeAllPixelSlateEmailPreferencesResponse extends cgt {

  @Override
  public final SubscribeAllPixelSlateEmailPreferencesResponse set(String fieldName, Object value) {
    return (SubscribeAllPixelSlateEmailPreferencesResponse) super.set(fieldName, value);
  }

  @Override
  public final SubscribeAllPixelSlateEmailPreferencesResponse clone() {
    return (SubscribeAllPixelSlateEmailPreferencesResponse) super.clone();
  }

}

package com.google.api.services.accesspoints.v2.model;

import unnamed.JsonModel;

/**
 * Fieldless; callers chaining set get this class back without a cast.
 */
public final class DeleteManagerResponse
    extends JsonModel {
  
  @Override public DeleteManagerResponse set(String key, Object value) {
    return (DeleteManagerResponse) super.set(key, value);
  }

  @Override public DeleteManagerResponse clone() {
    return (DeleteManagerResponse) super.clone();
  }
}

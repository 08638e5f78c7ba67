package com.google.api.services.accesspoints.v2.model;

import unnamed.JsonModel;

/**
 * Defines no fields of its own, so any data lives only in inherited storage.
 */
public final class DeleteAccessPointResponse
    extends JsonModel {
  
  @Override public DeleteAccessPointResponse set(String key, Object value) {
    return (DeleteAccessPointResponse) super.set(key, value);
  }

  @Override public DeleteAccessPointResponse clone() {
    return (DeleteAccessPointResponse) super.clone();
  }
}

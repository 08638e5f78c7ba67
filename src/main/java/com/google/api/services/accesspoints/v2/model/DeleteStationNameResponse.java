package com.google.api.services.accesspoints.v2.model;

import unnamed.JsonModel;

/**
 * Declares nothing but the two overrides narrowing set and clone returns.
 */
public final class DeleteStationNameResponse
    extends JsonModel {
  
  @Override public DeleteStationNameResponse set(String key, Object value) {
    return (DeleteStationNameResponse) super.set(key, value);
  }

  @Override public DeleteStationNameResponse clone() {
    return (DeleteStationNameResponse) super.clone();
  }
}

/*
 * JSON response with no fields of its own; set and clone delegate to GenericJson and cast, so
 * chained calls keep this type.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

public final class DeleteStationNameResponse
    extends GenericJson {
  
  @Override public DeleteStationNameResponse set(String key, Object value) {
    return (DeleteStationNameResponse) super.set(key, value);
  }

  @Override public DeleteStationNameResponse clone() {
    return (DeleteStationNameResponse) super.clone();
  }
}

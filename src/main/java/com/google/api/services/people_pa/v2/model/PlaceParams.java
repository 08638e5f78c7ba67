/*
 * Holds a list of requested place strings, serialized as a JSON array under requestPlaces; the
 * setter chains.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class PlaceParams extends GenericJson {

  @Key private List<String> requestPlaces;

  public final List<String> getRequestPlaces() {
    return requestPlaces;
  }

  /**
   * Keeps the caller's List reference, so adding to that list afterward changes what this object
   * serializes; passing null clears the field.
   */
  public final PlaceParams setRequestPlaces(List<String> requestPlaces) {
    this.requestPlaces = requestPlaces;
    return this;
  }

  @Override
  public final PlaceParams set(String fieldName, Object value) {
    return (PlaceParams) super.set(fieldName, value);
  }

  @Override
  public final PlaceParams clone() {
    return (PlaceParams) super.clone();
  }
}

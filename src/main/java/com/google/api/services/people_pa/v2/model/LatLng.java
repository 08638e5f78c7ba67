package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * A point given by latitude and longitude. No field of it is read or written by name here; the JSON
 * keys are kept as they come.
 */
public final class LatLng extends GenericJson {

  @Override
  public LatLng set(String fieldName, Object value) {
    return (LatLng) super.set(fieldName, value);
  }

  @Override
  public LatLng clone() {
    return (LatLng) super.clone();
  }
}

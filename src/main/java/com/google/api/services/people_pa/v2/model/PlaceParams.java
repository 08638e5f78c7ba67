package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import unnamed.GenericModel;

public final class PlaceParams extends GenericModel {

  /**
   * Null and an empty list are distinct states here.
   */
  @Key private List<String> requestPlaces;

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final GenericModel cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final PlaceParams clone() {
    return cloneModel();
  }

  public final List<String> getRequestPlaces() {
    return requestPlaces;
  }

  /**
   * Keeps the caller's list itself. Later adds or removes on it change this field, and
   * getRequestPlaces returns that same list.
   */
  public final PlaceParams setRequestPlaces(List<String> requestPlaces) {
    this.requestPlaces = requestPlaces;
    return this;
  }

  @Override
  public final PlaceParams setField(String fieldName, Object value) {
    return (PlaceParams) super.setField(fieldName, value);
  }

  @Override
  public final PlaceParams cloneModel() {
    return (PlaceParams) super.cloneModel();
  }
}

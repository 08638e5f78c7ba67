package com.google.api.services.people_pa.v2.model;

import java.util.List;

import unnamed.FieldKey;
import unnamed.GenericModel;
import unnamed.ModelData;

public final class PlaceParams extends GenericModel {

  /**
   * Null and an empty list are distinct states here.
   */
  @FieldKey private List<String> requestPlaces;

  @Override
  public final ModelData set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final ModelData cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final Object clone() {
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

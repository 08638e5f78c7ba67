package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import unnamed.GenericModel;

/**
 * The four fields are independent. latLng and openingHours are stored by reference, so changes to
 * those objects after setting show through the getters.
 */
public final class PlaceDetails extends GenericModel {

  @Key private String googleUrl;

  /**
   * No check ties latLng to the other fields, and any of them may be set alone.
   */
  @Key private LatLng latLng;

  @Key private PersonFieldMetadata metadata;

  @Key private OpeningHours openingHours;

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final GenericModel cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final PlaceDetails clone() {
    return cloneModel();
  }

  public final String getGoogleUrl() {
    return googleUrl;
  }

  public final PlaceDetails setGoogleUrl(String googleUrl) {
    this.googleUrl = googleUrl;
    return this;
  }

  public final LatLng getLatLng() {
    return latLng;
  }

  public final PlaceDetails setLatLng(LatLng latLng) {
    this.latLng = latLng;
    return this;
  }

  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public final PlaceDetails setMetadata(PersonFieldMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  public final OpeningHours getOpeningHours() {
    return openingHours;
  }

  public final PlaceDetails setOpeningHours(OpeningHours openingHours) {
    this.openingHours = openingHours;
    return this;
  }

  @Override
  public final PlaceDetails setField(String fieldName, Object value) {
    return (PlaceDetails) super.setField(fieldName, value);
  }

  @Override
  public final PlaceDetails cloneModel() {
    return (PlaceDetails) super.cloneModel();
  }
}

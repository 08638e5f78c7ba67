/*
 * Holds place data as JSON: a googleUrl string, a LatLng position, OpeningHours and
 * PersonFieldMetadata. Each setter stores the given reference and returns this, so a PlaceDetails
 * can be built in one chained expression.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class PlaceDetails extends GenericJson {

  @Key private String googleUrl;

  @Key private LatLng latLng;

  @Key private PersonFieldMetadata metadata;

  @Key private OpeningHours openingHours;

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
  public final PlaceDetails set(String fieldName, Object value) {
    // Narrows the return type; a name such as "latLng" sets that field, and unknown names are kept
    // as extra keys.
    return (PlaceDetails) super.set(fieldName, value);
  }

  @Override
  public final PlaceDetails clone() {
    // The cast relies on the base copy keeping the PlaceDetails class.
    return (PlaceDetails) super.clone();
  }
}

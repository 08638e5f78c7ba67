/*
 * Response model with no declared fields, so any body content is held only as GenericJson unknown
 * keys.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for UpdateUserPreferencesResponse.
 */
public final class UpdateUserPreferencesResponse extends GenericJson {

  @Override
  public UpdateUserPreferencesResponse set(String fieldName, Object value) {
    return (UpdateUserPreferencesResponse) super.set(fieldName, value);
  }

  /**
   * Returns the subclass type so a copy needs no cast at the call site.
   */
  @Override
  public UpdateUserPreferencesResponse clone() {
    return (UpdateUserPreferencesResponse) super.clone();
  }

}

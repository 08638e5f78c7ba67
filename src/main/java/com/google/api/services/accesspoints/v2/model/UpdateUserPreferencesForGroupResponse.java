/*
 * Field-free response model, so any JSON members arrive as GenericJson unknown keys and are read
 * back through get.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for UpdateUserPreferencesForGroupResponse.
 */
public final class UpdateUserPreferencesForGroupResponse extends GenericJson {

  /**
   * Overridden only to return this subclass, so callers can chain set calls without casting.
   */
  @Override
  public UpdateUserPreferencesForGroupResponse set(String fieldName, Object value) {
    return (UpdateUserPreferencesForGroupResponse) super.set(fieldName, value);
  }

  @Override
  public UpdateUserPreferencesForGroupResponse clone() {
    return (UpdateUserPreferencesForGroupResponse) super.clone();
  }

}

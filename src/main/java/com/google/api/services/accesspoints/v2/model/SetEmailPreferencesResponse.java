/*
 * Declares no keys, so a parsed reply's properties are all stored as unknown keys in the parent
 * map.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;

/** Response for SetEmailPreferences. */
public final class SetEmailPreferencesResponse extends GenericJson {

  @Override
  public SetEmailPreferencesResponse set(String fieldName, Object value) {
    // Overridden only to narrow the return type.
    return (SetEmailPreferencesResponse) super.set(fieldName, value);
  }

  @Override
  public SetEmailPreferencesResponse clone() {
    return (SetEmailPreferencesResponse) super.clone();
  }
}

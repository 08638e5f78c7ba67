/*
 * Request body whose one field, name, is the new access point name as a plain string.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdateAccessPointNameRequest extends GenericJson {

  @Key
  public String name;

  public final String getName() {
    return name;
  }

  /**
   * No length or emptiness check: an empty string is stored as given.
   */
  public final UpdateAccessPointNameRequest setName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public final UpdateAccessPointNameRequest set(String fieldName, Object value) {
    return (UpdateAccessPointNameRequest) super.set(fieldName, value);
  }

  @Override
  public final UpdateAccessPointNameRequest clone() {
    return (UpdateAccessPointNameRequest) super.clone();
  }

}

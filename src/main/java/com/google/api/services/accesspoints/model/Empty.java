package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for Empty.
 *
 * No fields are declared, so clone and set act only on what the base class holds.
 */
public final class Empty extends GenericJson {

  @Override
  public final Empty set(String fieldName, Object value) {
    return (Empty) super.set(fieldName, value);
  }

  @Override
  public final Empty clone() {
    return (Empty) super.clone();
  }
}

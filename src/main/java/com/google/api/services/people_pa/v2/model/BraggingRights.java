/*
 * Pairs a single free-text value with its PersonFieldMetadata as a JSON object.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for BraggingRights. */
public final class BraggingRights extends GenericJson {

  /**
   * Null when the JSON has no "metadata" key; the getter does not create an empty instance.
   */
  @Key private PersonFieldMetadata metadata;

  /**
   * Plain string stored as given, with no length or format check.
   */
  @Key private String value;

  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public BraggingRights setMetadata(PersonFieldMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  public String getValue() {
    return value;
  }

  public BraggingRights setValue(String value) {
    this.value = value;
    return this;
  }

  /**
   * Narrows the return type of the library's set so chained calls keep this class.
   */
  @Override
  public BraggingRights set(String fieldName, Object value) {
    return (BraggingRights) super.set(fieldName, value);
  }

  @Override
  public BraggingRights clone() {
    return (BraggingRights) super.clone();
  }
}

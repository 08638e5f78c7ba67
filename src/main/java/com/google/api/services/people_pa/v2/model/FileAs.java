/*
 * Holds a string value and its PersonFieldMetadata as one JSON object mapped by field names.
 * Setters return this for chaining, and set and clone keep the FileAs type.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FileAs extends GenericJson {

  /**
   * Parsed as a nested object of the same JSON, and null if the key is missing.
   */
  @Key
  private PersonFieldMetadata metadata;

  @Key
  private String value;

  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public final FileAs setMetadata(PersonFieldMetadata aMetadata) {
    this.metadata = aMetadata;
    return this;
  }

  public final String getValue() {
    return value;
  }

  public final FileAs setValue(String aValue) {
    this.value = aValue;
    return this;
  }

  @Override
  public final FileAs set(String fieldName, Object value) {
    return (FileAs) super.set(fieldName, value);
  }

  @Override
  public final FileAs clone() {
    return (FileAs) super.clone();
  }

}

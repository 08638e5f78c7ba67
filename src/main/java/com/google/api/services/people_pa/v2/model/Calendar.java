/*
 * Describes one calendar link of a person as a JSON object: a URL, a type, a formatted form of
 * that type and per-field metadata.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for Calendar. */
public final class Calendar extends GenericJson {

  /**
   * Stored separately from type, so the two strings are not derived from each other here.
   */
  @Key private String formattedType;

  @Key private PersonFieldMetadata metadata;

  /**
   * Plain string rather than an enum, so any value arriving in JSON is kept as is.
   */
  @Key private String type;

  /**
   * Stored as given; no URL parsing or validation happens in this class.
   */
  @Key private String url;

  public String getFormattedType() {
    return formattedType;
  }

  public Calendar setFormattedType(String formattedType) {
    this.formattedType = formattedType;
    return this;
  }

  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public Calendar setMetadata(PersonFieldMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  public String getType() {
    return type;
  }

  public Calendar setType(String type) {
    this.type = type;
    return this;
  }

  public String getUrl() {
    return url;
  }

  public Calendar setUrl(String url) {
    this.url = url;
    return this;
  }

  /**
   * Sets a declared field or an unknown key and returns this instance for chaining.
   */
  @Override
  public Calendar set(String fieldName, Object value) {
    return (Calendar) super.set(fieldName, value);
  }

  @Override
  public Calendar clone() {
    return (Calendar) super.clone();
  }
}

package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for Calendar. */
public final class Calendar extends GenericModel {

  /**
   * formattedType and type are stored separately. Setting type does not derive or refresh
   * formattedType.
   */
  @Key private String formattedType;

  @Key private PersonFieldMetadata metadata;

  @Key private String type;

  /**
   * The url is kept as a raw string with no parsing or checks, so a malformed or empty value is
   * stored as given.
   */
  @Key private String url;

  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public Calendar clone() {
    return clone_3();
  }

  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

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

  @Override
  public Calendar set_2(String fieldName, Object value) {
    return (Calendar) super.set_2(fieldName, value);
  }

  @Override
  public Calendar clone_3() {
    return (Calendar) super.clone_3();
  }
}

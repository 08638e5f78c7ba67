/*
 * Holds gender data for a person as JSON: a type string, a custom type, a formatted type and
 * PersonFieldMetadata. Each of the four properties maps by field name through @Key. Setters chain
 * by returning this, and set and clone are typed to Gender.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Gender message to hold types and values.
 */
public final class Gender extends GenericJson {

  /** Custom Gender. **/
  @Key
  private String customType;

  /** Formatted type. **/
  @Key
  private String formattedType;

  /**
   * Nested metadata object of the same shape used by FileAs, null when absent.
   */
  @Key
  private PersonFieldMetadata metadata;

  /**
   * Kept as a free string, and no set of allowed values is enforced in this class.
   */
  @Key
  private String type;

  /** Custom Gender. **/
  public final String getCustomType() {
    return customType;
  }

  /** Custom Gender. **/
  public final Gender setCustomType(String aCustomType) {
    this.customType = aCustomType;
    return this;
  }

  /** Formatted type. **/
  public final String getFormattedType() {
    return formattedType;
  }

  /** Formatted type. **/
  public final Gender setFormattedType(String aFormattedType) {
    this.formattedType = aFormattedType;
    return this;
  }

  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public final Gender setMetadata(PersonFieldMetadata aMetadata) {
    this.metadata = aMetadata;
    return this;
  }

  public final String getType() {
    return type;
  }

  public final Gender setType(String aType) {
    this.type = aType;
    return this;
  }

  @Override
  public final Gender set(String fieldName, Object value) {
    return (Gender) super.set(fieldName, value);
  }

  @Override
  public final Gender clone() {
    // The cast is valid because the inherited clone returns an object of the runtime class.
    return (Gender) super.clone();
  }

}

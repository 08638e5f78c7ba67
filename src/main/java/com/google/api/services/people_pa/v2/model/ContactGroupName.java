/*
 * Holds a group name as a JSON object with a raw value and a formatted form.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for ContactGroupName. */
public final class ContactGroupName extends GenericJson {

  /**
   * Stored separately from value; nothing here derives one from the other.
   */
  @Key private String formattedValue;

  /**
   * Plain string; it may be null while formattedValue is set.
   */
  @Key private String value;

  public String getFormattedValue() {
    return formattedValue;
  }

  public ContactGroupName setFormattedValue(String formattedValue) {
    this.formattedValue = formattedValue;
    return this;
  }

  public String getValue() {
    return value;
  }

  public ContactGroupName setValue(String value) {
    this.value = value;
    return this;
  }

  /**
   * Sets a declared field or an unknown key and returns this instance for chaining.
   */
  @Override
  public ContactGroupName set(String fieldName, Object value) {
    return (ContactGroupName) super.set(fieldName, value);
  }

  /**
   * Returns a ContactGroupName, so callers need no cast.
   */
  @Override
  public ContactGroupName clone() {
    return (ContactGroupName) super.clone();
  }
}

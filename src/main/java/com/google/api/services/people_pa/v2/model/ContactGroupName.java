package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for ContactGroupName. */
public final class ContactGroupName extends GenericModel {

  /**
   * formattedValue is not derived from value. Setting one leaves the other untouched, so they can
   * disagree or be null.
   */
  @Key private String formattedValue;

  @Key private String value;

  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public ContactGroupName clone() {
    return clone_3();
  }

  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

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

  @Override
  public ContactGroupName set_2(String fieldName, Object value) {
    return (ContactGroupName) super.set_2(fieldName, value);
  }

  /**
   * Returns a ContactGroupName, so callers need no cast. Both clone and clone_2 reach this method.
   */
  @Override
  public ContactGroupName clone_3() {
    return (ContactGroupName) super.clone_3();
  }
}

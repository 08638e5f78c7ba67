package com.google.api.services.people_pa.v2.model;

import unnamed.buz;
import unnamed.bwn;
import unnamed.bws;

/** Model definition for ContactGroupName. */
public final class ContactGroupName extends buz {

  /**
   * formattedValue is not derived from value. Setting one leaves the other untouched, so they can
   * disagree or be null.
   */
  @bws private String formattedValue;

  @bws private String value;

  @Override
  public bwn clone_2() {
    return clone_3();
  }

  @Override
  public Object clone() {
    return clone_3();
  }

  @Override
  public bwn set(String fieldName, Object value) {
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

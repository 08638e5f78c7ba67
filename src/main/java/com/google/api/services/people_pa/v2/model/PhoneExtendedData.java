package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import unnamed.GenericModel;

/**
 * Only wraps structuredPhone. It is null until set, and getStructuredPhone returns the stored
 * reference rather than a copy.
 */
public final class PhoneExtendedData extends GenericModel {

  @Key private StructuredPhone structuredPhone;

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final GenericModel cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final PhoneExtendedData clone() {
    return cloneModel();
  }

  public final StructuredPhone getStructuredPhone() {
    return structuredPhone;
  }

  public final PhoneExtendedData setStructuredPhone(StructuredPhone structuredPhone) {
    this.structuredPhone = structuredPhone;
    return this;
  }

  @Override
  public final PhoneExtendedData setField(String fieldName, Object value) {
    return (PhoneExtendedData) super.setField(fieldName, value);
  }

  @Override
  public final PhoneExtendedData cloneModel() {
    return (PhoneExtendedData) super.cloneModel();
  }
}

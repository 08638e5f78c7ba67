package com.google.api.services.people_pa.v2.model;

import unnamed.FieldKey;
import unnamed.GenericModel;
import unnamed.ModelData;

/**
 * Only wraps structuredPhone. It is null until set, and getStructuredPhone returns the stored
 * reference rather than a copy.
 */
public final class PhoneExtendedData extends GenericModel {

  @FieldKey private StructuredPhone structuredPhone;

  @Override
  public final ModelData set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final ModelData cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final Object clone() {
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

package com.google.api.services.people_pa.v2.model;

import unnamed.FieldKey;
import unnamed.GenericModel;
import unnamed.ModelData;

/**
 * The four fields are independent. formattedType is never derived from type here, so setting one
 * leaves the other unchanged.
 */
public final class OtherKeyword extends GenericModel {

  @FieldKey private String formattedType;

  @FieldKey private PersonFieldMetadata metadata;

  @FieldKey private String type;

  @FieldKey private String value;

  /**
   * The generic setter goes through the typed setField below, so any change there applies to both
   * paths.
   */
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

  public final String getFormattedType() {
    return formattedType;
  }

  public final OtherKeyword setFormattedType(String formattedType) {
    this.formattedType = formattedType;
    return this;
  }

  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public final OtherKeyword setMetadata(PersonFieldMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  public final String getType() {
    return type;
  }

  public final OtherKeyword setType(String type) {
    this.type = type;
    return this;
  }

  public final String getValue() {
    return value;
  }

  /**
   * Setters return this, so calls can chain. Passing null clears the field.
   */
  public final OtherKeyword setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public final OtherKeyword setField(String fieldName, Object value) {
    return (OtherKeyword) super.setField(fieldName, value);
  }

  @Override
  public final OtherKeyword cloneModel() {
    return (OtherKeyword) super.cloneModel();
  }
}

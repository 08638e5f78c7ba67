package com.google.api.services.people_pa.v2.model;

import unnamed.AbstractModel;
import unnamed.ModelField;

public final class FieldPointer extends AbstractModel {

  /**
   * Boxed, so an absent index reads as null. Unboxing it to int in that case throws
   * NullPointerException.
   */
  @ModelField
  private Integer index;

  @ModelField
  private String type;

  public final Integer getIndex() {
    return index;
  }

  public final FieldPointer setIndex(Integer aIndex) {
    this.index = aIndex;
    return this;
  }

  public final String getType() {
    return type;
  }

  public final FieldPointer setType(String aType) {
    this.type = aType;
    return this;
  }

  @Override
  public final FieldPointer set(String fieldName, Object value) {
    return (FieldPointer) super.set(fieldName, value);
  }

  @Override
  public final FieldPointer clone() {
    return (FieldPointer) super.clone();
  }

}

package com.google.api.services.people_pa.v2.model;

import unnamed.AbstractModel;
import unnamed.ModelField;

public final class FileAs extends AbstractModel {

  /**
   * The metadata is held by reference, so editing the returned object also changes this FileAs.
   */
  @ModelField
  private PersonFieldMetadata metadata;

  @ModelField
  private String value;

  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public final FileAs setMetadata(PersonFieldMetadata aMetadata) {
    this.metadata = aMetadata;
    return this;
  }

  public final String getValue() {
    return value;
  }

  public final FileAs setValue(String aValue) {
    this.value = aValue;
    return this;
  }

  @Override
  public final FileAs set(String fieldName, Object value) {
    return (FileAs) super.set(fieldName, value);
  }

  @Override
  public final FileAs clone() {
    return (FileAs) super.clone();
  }

}

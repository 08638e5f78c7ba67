package com.google.api.services.people_pa.v2.model;

import unnamed.FieldKey;
import unnamed.GenericModel;
import unnamed.ModelData;

/**
 * url is stored as a plain string with no format check. metadata is held by reference, so later
 * edits to it show through getMetadata.
 */
public final class ProfileUrl extends GenericModel {

  @FieldKey private PersonFieldMetadata metadata;

  @FieldKey private String url;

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

  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public final ProfileUrl setMetadata(PersonFieldMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  public final String getUrl() {
    return url;
  }

  public final ProfileUrl setUrl(String url) {
    this.url = url;
    return this;
  }

  @Override
  public final ProfileUrl setField(String fieldName, Object value) {
    return (ProfileUrl) super.setField(fieldName, value);
  }

  @Override
  public final ProfileUrl cloneModel() {
    return (ProfileUrl) super.cloneModel();
  }
}

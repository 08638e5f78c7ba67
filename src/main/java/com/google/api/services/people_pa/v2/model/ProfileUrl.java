package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import unnamed.GenericModel;

/**
 * url is stored as a plain string with no format check. metadata is held by reference, so later
 * edits to it show through getMetadata.
 */
public final class ProfileUrl extends GenericModel {

  @Key private PersonFieldMetadata metadata;

  @Key private String url;

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  @Override
  public final GenericModel cloneGeneric() {
    return cloneModel();
  }

  @Override
  public final ProfileUrl clone() {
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

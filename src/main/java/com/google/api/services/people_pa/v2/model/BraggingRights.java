package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for BraggingRights. */
public final class BraggingRights extends GenericModel {

  /**
   * The setter stores the passed object itself, not a copy, so later changes to that object show
   * through here.
   */
  @Key private PersonFieldMetadata metadata;

  @Key private String value;

  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public BraggingRights clone() {
    return clone_3();
  }

  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public BraggingRights setMetadata(PersonFieldMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  public String getValue() {
    return value;
  }

  /**
   * Returns this so calls can be chained, e.g. new BraggingRights().setValue(v).setMetadata(m).
   */
  public BraggingRights setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public BraggingRights set_2(String fieldName, Object value) {
    return (BraggingRights) super.set_2(fieldName, value);
  }

  @Override
  public BraggingRights clone_3() {
    return (BraggingRights) super.clone_3();
  }
}

package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/** Model definition for BestDisplayName. */
public final class BestDisplayName extends GenericModel {

  /**
   * The two name forms are separate fields. Setting one never fills in or updates the other.
   */
  @Key private String displayName;

  @Key private String displayNameLastFirst;

  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public BestDisplayName clone() {
    return clone_3();
  }

  /**
   * Forwards to set_2, so writes by field name also return this class and can be chained.
   */
  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  public String getDisplayName() {
    return displayName;
  }

  public BestDisplayName setDisplayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  public String getDisplayNameLastFirst() {
    return displayNameLastFirst;
  }

  public BestDisplayName setDisplayNameLastFirst(String displayNameLastFirst) {
    this.displayNameLastFirst = displayNameLastFirst;
    return this;
  }

  @Override
  public BestDisplayName set_2(String fieldName, Object value) {
    return (BestDisplayName) super.set_2(fieldName, value);
  }

  @Override
  public BestDisplayName clone_3() {
    return (BestDisplayName) super.clone_3();
  }
}

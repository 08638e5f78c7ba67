/*
 * Carries a circle entry of a field access list as JSON, with three string properties: circleId,
 * circleSet and displayName. GenericJson reads and writes each property under its field name
 * because of the @Key annotation. Each setter returns the same instance so calls can be chained.
 * The set and clone overrides only narrow the inherited return type to this class.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Circle specification.
 */
public final class FieldAclAclEntryScopeMembershipAclCircleAcl extends GenericJson {

  /**
   * Stays null when the key is absent from parsed JSON, and the getter then returns null.
   */
  @Key
  private String circleId;

  @Key
  private String circleSet;

  @Key
  private String displayName;

  /** Returns a circle id. **/
  public final String getCircleId() {
    return circleId;
  }

  /** Sets a circle id. **/
  public final FieldAclAclEntryScopeMembershipAclCircleAcl setCircleId(String aCircleId) {
    // Stores the argument as given without any check, so passing null clears the property.
    this.circleId = aCircleId;
    return this;
  }

  /** Returns a circle set. **/
  public final String getCircleSet() {
    return circleSet;
  }

  /** Sets a circle set. **/
  public final FieldAclAclEntryScopeMembershipAclCircleAcl setCircleSet(String aCircleSet) {
    this.circleSet = aCircleSet;
    return this;
  }

  /** Returns a display name. **/
  public final String getDisplayName() {
    return displayName;
  }

  /** Sets a display name. **/
  public final FieldAclAclEntryScopeMembershipAclCircleAcl setDisplayName(String aDisplayName) {
    this.displayName = aDisplayName;
    return this;
  }

  @Override
  public final FieldAclAclEntryScopeMembershipAclCircleAcl set(String fieldName, Object value) {
    // Goes through GenericJson, so a name that matches no @Key field is kept as an extra key
    // instead of being rejected.
    return (FieldAclAclEntryScopeMembershipAclCircleAcl) super.set(fieldName, value);
  }

  @Override
  public final FieldAclAclEntryScopeMembershipAclCircleAcl clone() {
    return (FieldAclAclEntryScopeMembershipAclCircleAcl) super.clone();
  }

}

/*
 * Carries a contact group entry of a field access list as JSON, with two string properties:
 * contactGroupId and displayName. GenericJson maps both by their field names through @Key. Chained
 * setters fill them, and the set and clone overrides keep the concrete return type for callers.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Contact group specification.
 */
public final class FieldAclAclEntryScopeMembershipAclContactGroupAcl extends GenericJson {

  /**
   * Null until set or parsed from a JSON key of the same name.
   */
  @Key
  private String contactGroupId;

  @Key
  private String displayName;

  /** Returns a contact group id. **/
  public final String getContactGroupId() {
    return contactGroupId;
  }

  /** Sets a contact group id. **/
  public final FieldAclAclEntryScopeMembershipAclContactGroupAcl setContactGroupId(
      String aContactGroupId) {
    // Assigns the argument directly with no validation, and null is accepted.
    this.contactGroupId = aContactGroupId;
    return this;
  }

  /** Returns a display name. **/
  public final String getDisplayName() {
    return displayName;
  }

  /** Sets a display name. **/
  public final FieldAclAclEntryScopeMembershipAclContactGroupAcl setDisplayName(
      String aDisplayName) {
    this.displayName = aDisplayName;
    return this;
  }

  @Override
  public final FieldAclAclEntryScopeMembershipAclContactGroupAcl set(String fieldName,
      Object value) {
    // A fieldName equal to contactGroupId or displayName updates that field, while any other name
    // is stored as an extra JSON key.
    return (FieldAclAclEntryScopeMembershipAclContactGroupAcl) super.set(fieldName, value);
  }

  @Override
  public final FieldAclAclEntryScopeMembershipAclContactGroupAcl clone() {
    return (FieldAclAclEntryScopeMembershipAclContactGroupAcl) super.clone();
  }

}

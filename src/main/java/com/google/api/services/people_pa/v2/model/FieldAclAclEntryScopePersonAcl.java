/*
 * Carries a person entry of a field access list as JSON, with three strings: displayName, personId
 * and photoUrl. GenericJson maps each string by its field name. The setters return this so a whole
 * entry can be built in one chained expression, and set and clone return this class instead of
 * GenericJson.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Person specification.
 */
public final class FieldAclAclEntryScopePersonAcl extends GenericJson {

  @Key
  private String displayName;

  @Key
  private String personId;

  /**
   * Kept as a plain string, and nothing in this class parses or checks it as a URL.
   */
  @Key
  private String photoUrl;

  /** Returns a display name. **/
  public final String getDisplayName() {
    return displayName;
  }

  /** Sets a display name. **/
  public final FieldAclAclEntryScopePersonAcl setDisplayName(String aDisplayName) {
    this.displayName = aDisplayName;
    return this;
  }

  /** Returns a person id. **/
  public final String getPersonId() {
    return personId;
  }

  /** Sets a person id. **/
  public final FieldAclAclEntryScopePersonAcl setPersonId(String aPersonId) {
    this.personId = aPersonId;
    return this;
  }

  /** Returns a photo url. **/
  public final String getPhotoUrl() {
    return photoUrl;
  }

  /** Sets a photo url. **/
  public final FieldAclAclEntryScopePersonAcl setPhotoUrl(String aPhotoUrl) {
    this.photoUrl = aPhotoUrl;
    return this;
  }

  @Override
  public final FieldAclAclEntryScopePersonAcl set(String fieldName, Object value) {
    // The cast holds because super.set returns the same instance it was called on.
    return (FieldAclAclEntryScopePersonAcl) super.set(fieldName, value);
  }

  @Override
  public final FieldAclAclEntryScopePersonAcl clone() {
    return (FieldAclAclEntryScopePersonAcl) super.clone();
  }

}

/*
 * Gives a contact group a primary id string plus a list of further ids, as a JSON object.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for ContactGroupId. */
public final class ContactGroupId extends GenericJson {

  /**
   * Single current id; nothing here relates it to the entries of legacyId.
   */
  @Key private String id;

  /**
   * Serialized as a JSON array of strings; the singular name still holds a list, and the setter
   * keeps the caller's reference.
   */
  @Key private List<String> legacyId;

  public String getId() {
    return id;
  }

  public ContactGroupId setId(String id) {
    this.id = id;
    return this;
  }

  public List<String> getLegacyId() {
    return legacyId;
  }

  public ContactGroupId setLegacyId(List<String> legacyId) {
    this.legacyId = legacyId;
    return this;
  }

  @Override
  public ContactGroupId set(String fieldName, Object value) {
    return (ContactGroupId) super.set(fieldName, value);
  }

  @Override
  public ContactGroupId clone() {
    return (ContactGroupId) super.clone();
  }
}

package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ContactGroupRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class ContactGroupRequest extends GenericJson {

  /**
   * Fingerprint of the contact group.
   * The value may be {@code null}.
   */
  @Key
  private String fingerprint;

  /**
   * Contact group.
   * The value may be {@code null}.
   */
  @Key
  private ContactGroup group;

  /**
   * ID of the contact group.
   * The value may be {@code null}.
   */
  @Key
  private ContactGroupId id;

  /**
   * Fingerprint of the contact group.
   * @return value or {@code null} for none
   */
  public final String getFingerprint() {
    // Returns the stored reference as is; null means the fingerprint was never set on this object.
    return fingerprint;
  }

  /**
   * Fingerprint of the contact group.
   * @param fingerprint fingerprint or {@code null} for none
   */
  public final ContactGroupRequest setFingerprint(String fingerprint) {
    // Every setter returns this object so calls can be chained; passing null clears the field.
    this.fingerprint = fingerprint;
    return this;
  }

  /**
   * Contact group.
   * @return value or {@code null} for none
   */
  public final ContactGroup getGroup() {
    return group;
  }

  /**
   * Contact group.
   * @param group group or {@code null} for none
   */
  public final ContactGroupRequest setGroup(ContactGroup group) {
    this.group = group;
    return this;
  }

  /**
   * ID of the contact group.
   * @return value or {@code null} for none
   */
  public final ContactGroupId getId() {
    return id;
  }

  /**
   * ID of the contact group.
   * @param id id or {@code null} for none
   */
  public final ContactGroupRequest setId(ContactGroupId id) {
    this.id = id;
    return this;
  }

  /**
   * Narrows the return type so a chained generic set keeps this class; the cast holds only while
   * the superclass returns the same object.
   */
  @Override
  public final ContactGroupRequest set(String fieldName, Object value) {
    return (ContactGroupRequest) super.set(fieldName, value);
  }

  /**
   * The cast keeps callers from casting clone results themselves.
   */
  @Override
  public final ContactGroupRequest clone() {
    return (ContactGroupRequest) super.clone();
  }

}

package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ContactGroupResult.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class ContactGroupResult extends GenericJson {

  /**
   * Error from processing the request if present.
   * The value may be {@code null}.
   */
  @Key
  private String error;

  /**
   * Fingerprint of the contact group.
   * The value may be {@code null}.
   */
  @Key
  private String fingerprint;

  /**
   * String ID of the contact group.
   * The value may be {@code null}.
   */
  @Key
  private String groupId;

  /**
   * ID of the contact group.
   * The value may be {@code null}.
   */
  @Key
  private ContactGroupId id;

  /**
   * Resulting contact group.
   * The value may be {@code null}.
   */
  @Key
  private ContactGroup result;

  /**
   * Status code of the request.
   * The value may be {@code null}.
   */
  @Key
  private String statusCode;

  /**
   * Error from processing the request if present.
   * @return value or {@code null} for none
   */
  public final String getError() {
    // The error text is a plain string, separate from statusCode, so one can be null while the
    // other is set.
    return error;
  }

  /**
   * Error from processing the request if present.
   * @param error error or {@code null} for none
   */
  public final ContactGroupResult setError(String error) {
    // Stores the value without checking it against statusCode; the two are never kept consistent
    // here.
    this.error = error;
    return this;
  }

  /**
   * Fingerprint of the contact group.
   * @return value or {@code null} for none
   */
  public final String getFingerprint() {
    return fingerprint;
  }

  /**
   * Fingerprint of the contact group.
   * @param fingerprint fingerprint or {@code null} for none
   */
  public final ContactGroupResult setFingerprint(String fingerprint) {
    this.fingerprint = fingerprint;
    return this;
  }

  /**
   * String ID of the contact group.
   * @return value or {@code null} for none
   */
  public final String getGroupId() {
    // groupId and id are stored independently, so a result may carry one, both or neither.
    return groupId;
  }

  /**
   * String ID of the contact group.
   * @param groupId groupId or {@code null} for none
   */
  public final ContactGroupResult setGroupId(String groupId) {
    this.groupId = groupId;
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
  public final ContactGroupResult setId(ContactGroupId id) {
    // Setting id leaves groupId untouched; update both if both are meant to name the same group.
    this.id = id;
    return this;
  }

  /**
   * Resulting contact group.
   * @return value or {@code null} for none
   */
  public final ContactGroup getResult() {
    return result;
  }

  /**
   * Resulting contact group.
   * @param result result or {@code null} for none
   */
  public final ContactGroupResult setResult(ContactGroup result) {
    // Holds the caller's object itself, so later changes to it show through this result.
    this.result = result;
    return this;
  }

  /**
   * Status code of the request.
   * @return value or {@code null} for none
   */
  public final String getStatusCode() {
    return statusCode;
  }

  /**
   * Status code of the request.
   * @param statusCode statusCode or {@code null} for none
   */
  public final ContactGroupResult setStatusCode(String statusCode) {
    this.statusCode = statusCode;
    return this;
  }

  /**
   * Narrows the return type for chaining; relies on the superclass returning this object.
   */
  @Override
  public final ContactGroupResult set(String fieldName, Object value) {
    return (ContactGroupResult) super.set(fieldName, value);
  }

  @Override
  public final ContactGroupResult clone() {
    return (ContactGroupResult) super.clone();
  }

}

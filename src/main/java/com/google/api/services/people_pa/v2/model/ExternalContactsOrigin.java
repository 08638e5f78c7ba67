package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Describes where external contacts come from; each of the three fields may be absent on its own.
 */
public final class ExternalContactsOrigin extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.Integer domainId;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String entityId;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String entityName;

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.Integer getDomainId() {
    // Boxed Integer: null means unset and is distinct from 0, and unboxing null throws
    // NullPointerException.
    return domainId;
  }

  /**
   * @param domainId domainId or {@code null} for none
   */
  public final ExternalContactsOrigin setDomainId(java.lang.Integer domainId) {
    // Null is accepted and clears the value; the setter returns this for chaining.
    this.domainId = domainId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getEntityId() {
    return entityId;
  }

  /**
   * @param entityId entityId or {@code null} for none
   */
  public final ExternalContactsOrigin setEntityId(java.lang.String entityId) {
    // entityId and entityName are separate fields; setting one never changes the other.
    this.entityId = entityId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getEntityName() {
    return entityName;
  }

  /**
   * @param entityName entityName or {@code null} for none
   */
  public final ExternalContactsOrigin setEntityName(java.lang.String entityName) {
    this.entityName = entityName;
    return this;
  }

  @Override
  public final ExternalContactsOrigin set(String fieldName, Object value) {
    return (ExternalContactsOrigin) super.set(fieldName, value);
  }

  @Override
  public final ExternalContactsOrigin clone() {
    return (ExternalContactsOrigin) super.clone();
  }

}

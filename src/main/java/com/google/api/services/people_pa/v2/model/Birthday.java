package com.google.api.services.people_pa.v2.model;

import unnamed.GenericModel;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/** Model definition for Birthday. */
public final class Birthday extends GenericModel {

  /**
   * dateMs, dateMsAsNumber and value are separate boxed fields. Nothing here keeps them in step,
   * so each can be null or disagree with the others.
   */
  @JsonString @Key private Long dateMs;

  @JsonString @Key private Long dateMsAsNumber;

  @Key private PersonFieldMetadata metadata;

  @Key private String value;

  @Override
  public GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public Birthday clone() {
    return clone_3();
  }

  @Override
  public GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  /**
   * Returns null rather than zero when unset, so callers unboxing to long must check first.
   */
  public Long getDateMs() {
    return dateMs;
  }

  public Birthday setDateMs(Long dateMs) {
    this.dateMs = dateMs;
    return this;
  }

  public Long getDateMsAsNumber() {
    return dateMsAsNumber;
  }

  public Birthday setDateMsAsNumber(Long dateMsAsNumber) {
    this.dateMsAsNumber = dateMsAsNumber;
    return this;
  }

  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public Birthday setMetadata(PersonFieldMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  public String getValue() {
    return value;
  }

  public Birthday setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public Birthday set_2(String fieldName, Object value) {
    return (Birthday) super.set_2(fieldName, value);
  }

  @Override
  public Birthday clone_3() {
    return (Birthday) super.clone_3();
  }
}

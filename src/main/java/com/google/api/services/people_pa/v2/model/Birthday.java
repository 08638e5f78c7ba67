package com.google.api.services.people_pa.v2.model;

import unnamed.buz;
import unnamed.bvh;
import unnamed.bwn;
import unnamed.bws;

/** Model definition for Birthday. */
public final class Birthday extends buz {

  /**
   * dateMs, dateMsAsNumber and value are separate boxed fields. Nothing here keeps them in step,
   * so each can be null or disagree with the others.
   */
  @bvh @bws private Long dateMs;

  @bvh @bws private Long dateMsAsNumber;

  @bws private PersonFieldMetadata metadata;

  @bws private String value;

  @Override
  public bwn clone_2() {
    return clone_3();
  }

  @Override
  public Object clone() {
    return clone_3();
  }

  @Override
  public bwn set(String fieldName, Object value) {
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

/*
 * Models a birthday as a JSON object holding free-form text, two millisecond counts and per-field
 * metadata; each setter returns this instance so calls chain.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/** Model definition for Birthday. */
public final class Birthday extends GenericJson {

  @JsonString @Key private Long dateMs;

  /**
   * Uses the same quoted-string encoding as dateMs; nothing links the two fields, so either may be
   * set alone.
   */
  @JsonString @Key private Long dateMsAsNumber;

  /**
   * Nested PersonFieldMetadata object, parsed through its own declared keys.
   */
  @Key private PersonFieldMetadata metadata;

  /**
   * Kept as unparsed text; nothing here checks it against dateMs.
   */
  @Key private String value;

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
  public Birthday set(String fieldName, Object value) {
    return (Birthday) super.set(fieldName, value);
  }

  @Override
  public Birthday clone() {
    return (Birthday) super.clone();
  }
}

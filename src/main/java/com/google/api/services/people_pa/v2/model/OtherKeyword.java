/*
 * Carries one keyword entry as JSON: a raw type, a display form in formattedType, the keyword
 * value, and per-field PersonFieldMetadata. Each setter stores the reference it receives and
 * returns this, so calls chain, and any field never set reads back as null.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class OtherKeyword extends GenericJson {

  @Key private String formattedType;

  @Key private PersonFieldMetadata metadata;

  @Key private String type;

  @Key private String value;

  public final String getFormattedType() {
    return formattedType;
  }

  public final OtherKeyword setFormattedType(String formattedType) {
    this.formattedType = formattedType;
    return this;
  }

  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public final OtherKeyword setMetadata(PersonFieldMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  public final String getType() {
    return type;
  }

  public final OtherKeyword setType(String type) {
    this.type = type;
    return this;
  }

  public final String getValue() {
    return value;
  }

  public final OtherKeyword setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public final OtherKeyword set(String fieldName, Object value) {
    // Returns the same object typed as OtherKeyword, so a chain of set calls keeps the concrete
    // type and needs no cast at the call site.
    return (OtherKeyword) super.set(fieldName, value);
  }

  @Override
  public final OtherKeyword clone() {
    return (OtherKeyword) super.clone();
  }
}

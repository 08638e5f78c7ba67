/*
 * Models one phone entry as JSON with seven fields: value, canonicalizedForm, uri, type and
 * formattedType strings, PersonFieldMetadata, and a PhoneExtendedData wrapper that leads on to a
 * StructuredPhone. Each setter only assigns and returns this, so nothing here keeps value,
 * canonicalizedForm and uri in agreement.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class Phone extends GenericJson {

  @Key private String canonicalizedForm;

  /**
   * Reaching the structured form takes two steps, getExtendedData() then getStructuredPhone(), and
   * either step can return null.
   */
  @Key private PhoneExtendedData extendedData;

  @Key private String formattedType;

  @Key private PersonFieldMetadata metadata;

  @Key private String type;

  @Key private String uri;

  @Key private String value;

  public final String getCanonicalizedForm() {
    return canonicalizedForm;
  }

  public final Phone setCanonicalizedForm(String canonicalizedForm) {
    this.canonicalizedForm = canonicalizedForm;
    return this;
  }

  public final PhoneExtendedData getExtendedData() {
    return extendedData;
  }

  public final Phone setExtendedData(PhoneExtendedData extendedData) {
    this.extendedData = extendedData;
    return this;
  }

  public final String getFormattedType() {
    return formattedType;
  }

  public final Phone setFormattedType(String formattedType) {
    this.formattedType = formattedType;
    return this;
  }

  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  public final Phone setMetadata(PersonFieldMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  public final String getType() {
    return type;
  }

  public final Phone setType(String type) {
    this.type = type;
    return this;
  }

  public final String getUri() {
    return uri;
  }

  public final Phone setUri(String uri) {
    this.uri = uri;
    return this;
  }

  public final String getValue() {
    return value;
  }

  public final Phone setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public final Phone set(String fieldName, Object value) {
    // Returns this object typed as Phone; names outside the seven @Key fields are kept as extra
    // keys.
    return (Phone) super.set(fieldName, value);
  }

  @Override
  public final Phone clone() {
    return (Phone) super.clone();
  }
}

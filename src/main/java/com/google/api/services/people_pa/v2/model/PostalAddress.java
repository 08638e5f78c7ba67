/*
 * Stores a postal address as JSON: the address text in value, a free-text label and an Integer
 * type code. Both label and type can be set at once, and nothing here keeps them consistent.
 * Setters return this.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class PostalAddress extends GenericJson {

  @Key private String label;

  @Key private Integer type;

  @Key private String value;

  public final String getLabel() {
    return label;
  }

  public final PostalAddress setLabel(String label) {
    this.label = label;
    return this;
  }

  public final Integer getType() {
    return type;
  }

  public final PostalAddress setType(Integer type) {
    this.type = type;
    return this;
  }

  public final String getValue() {
    return value;
  }

  public final PostalAddress setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public final PostalAddress set(String fieldName, Object value) {
    // Returns this object typed as PostalAddress; other names become extra keys.
    return (PostalAddress) super.set(fieldName, value);
  }

  @Override
  public final PostalAddress clone() {
    return (PostalAddress) super.clone();
  }
}

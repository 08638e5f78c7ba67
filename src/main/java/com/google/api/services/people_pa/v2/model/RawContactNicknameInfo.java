package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Holds a nickname value with a label and a boxed type; each may be null on its own.
 */
public final class RawContactNicknameInfo extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String label;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.Integer type;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String value;

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getLabel() {
    return label;
  }

  /**
   * @param label label or {@code null} for none
   */
  public final RawContactNicknameInfo setLabel(java.lang.String label) {
    this.label = label;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.Integer getType() {
    // Null here is distinct from 0; unboxing null throws NullPointerException.
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public final RawContactNicknameInfo setType(java.lang.Integer type) {
    this.type = type;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getValue() {
    return value;
  }

  /**
   * @param value value or {@code null} for none
   */
  public final RawContactNicknameInfo setValue(java.lang.String value) {
    // The parameter shadows the field, so this. is needed; without it the assignment would do
    // nothing.
    this.value = value;
    return this;
  }

  @Override
  public final RawContactNicknameInfo set(String fieldName, Object value) {
    // Here value is the method parameter, not the field of the same name.
    return (RawContactNicknameInfo) super.set(fieldName, value);
  }

  @Override
  public final RawContactNicknameInfo clone() {
    return (RawContactNicknameInfo) super.clone();
  }

}

package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * All five fields are independent; protocol and type are boxed, so null is distinct from 0.
 */
public final class RawContactIm extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String customProtocol;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String data;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String label;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.Integer protocol;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.Integer type;

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getCustomProtocol() {
    return customProtocol;
  }

  /**
   * @param customProtocol customProtocol or {@code null} for none
   */
  public final RawContactIm setCustomProtocol(java.lang.String customProtocol) {
    // customProtocol and protocol are separate fields; setting one never clears or checks the
    // other.
    this.customProtocol = customProtocol;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getData() {
    return data;
  }

  /**
   * @param data data or {@code null} for none
   */
  public final RawContactIm setData(java.lang.String data) {
    // Stores the string as given, null included; nothing here trims it or checks its format.
    this.data = data;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getLabel() {
    return label;
  }

  /**
   * @param label label or {@code null} for none
   */
  public final RawContactIm setLabel(java.lang.String label) {
    this.label = label;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.Integer getProtocol() {
    // Unboxing this to an int when unset throws NullPointerException.
    return protocol;
  }

  /**
   * @param protocol protocol or {@code null} for none
   */
  public final RawContactIm setProtocol(java.lang.Integer protocol) {
    this.protocol = protocol;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.Integer getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public final RawContactIm setType(java.lang.Integer type) {
    // Any Integer is accepted; this class does not limit type to a range.
    this.type = type;
    return this;
  }

  @Override
  public final RawContactIm set(String fieldName, Object value) {
    return (RawContactIm) super.set(fieldName, value);
  }

  @Override
  public final RawContactIm clone() {
    return (RawContactIm) super.clone();
  }

}

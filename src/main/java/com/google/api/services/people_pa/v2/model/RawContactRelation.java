package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A relation is a name plus label and a boxed type; each of the three may be null on its own.
 */
public final class RawContactRelation extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String label;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  public java.lang.Integer type;

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getLabel() {
    return label;
  }

  /**
   * @param label label or {@code null} for none
   */
  public final RawContactRelation setLabel(java.lang.String label) {
    this.label = label;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public final RawContactRelation setName(java.lang.String name) {
    // Stores the name as given; label and type are left unchanged.
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.Integer getType() {
    // Unboxing this to an int when unset throws NullPointerException.
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public final RawContactRelation setType(java.lang.Integer type) {
    this.type = type;
    return this;
  }

  @Override
  public final RawContactRelation set(String fieldName, Object value) {
    return (RawContactRelation) super.set(fieldName, value);
  }

  @Override
  public final RawContactRelation clone() {
    return (RawContactRelation) super.clone();
  }

}

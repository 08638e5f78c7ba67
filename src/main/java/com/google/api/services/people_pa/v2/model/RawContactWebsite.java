package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * This is a website contact information value.
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 *
 */
public final class RawContactWebsite extends GenericJson {

  /**
   * An optional label for this website contact field. Example: (My work website).
   * The value may be {@code null}.
   */
  @Key
  public String label;

  /**
   * The type of website.
   * The value may be {@code null}.
   */
  @Key
  public Integer type;

  /**
   * The content of this website.
   * The value may be {@code null}.
   */
  @Key
  public String value;

  /**
   * An optional label for this website contact field. Example: (My work website).
   * @return value or {@code null} for none
   */
  public final String getLabel() {
    return label;
  }

  /**
   * An optional label for this website contact field. Example: (My work website).
   * @param label label or {@code null} for none
   */
  public final RawContactWebsite setLabel(String label) {
    this.label = label;
    // Returning this lets setters be chained, as in new
    // RawContactWebsite().setLabel(l).setValue(v).
    return this;
  }

  /**
   * The type of website.
   * @return value or {@code null} for none
   */
  public final Integer getType() {
    // Returns the boxed value as stored; unboxing it to int throws NullPointerException when no
    // type was set, so check for null first.
    return type;
  }

  /**
   * The type of website.
   * @param type type or {@code null} for none
   */
  public final RawContactWebsite setType(Integer type) {
    this.type = type;
    return this;
  }

  /**
   * The content of this website.
   * @return value or {@code null} for none
   */
  public final String getValue() {
    return value;
  }

  /**
   * The content of this website.
   * @param value value or {@code null} for none
   */
  public final RawContactWebsite setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public final RawContactWebsite set(String fieldName, Object value) {
    // The cast holds only while the superclass call returns an instance of this class; otherwise
    // it throws ClassCastException.
    return (RawContactWebsite) super.set(fieldName, value);
  }

  @Override
  public final RawContactWebsite clone() {
    return (RawContactWebsite) super.clone();
  }

}

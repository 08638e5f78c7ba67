/*
 * Holds two optional flags, isPrimary and isSuperPrimary, as a JSON object nested inside
 * FieldData. Chained setters fill the flags, and set and clone return this class.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FieldDataPrefs extends GenericJson {

  /**
   * Declared as Boolean rather than boolean, so an absent key reads as null and stays distinct
   * from false.
   */
  @Key
  private Boolean isPrimary;

  @Key
  private Boolean isSuperPrimary;

  public final Boolean getIsPrimary() {
    return isPrimary;
  }

  public final FieldDataPrefs setIsPrimary(Boolean aIsPrimary) {
    this.isPrimary = aIsPrimary;
    return this;
  }

  public final Boolean getIsSuperPrimary() {
    return isSuperPrimary;
  }

  public final FieldDataPrefs setIsSuperPrimary(Boolean aIsSuperPrimary) {
    this.isSuperPrimary = aIsSuperPrimary;
    return this;
  }

  @Override
  public final FieldDataPrefs set(String fieldName, Object value) {
    return (FieldDataPrefs) super.set(fieldName, value);
  }

  @Override
  public final FieldDataPrefs clone() {
    return (FieldDataPrefs) super.clone();
  }

}

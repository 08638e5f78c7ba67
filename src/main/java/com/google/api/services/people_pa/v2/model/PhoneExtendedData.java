/*
 * Wraps one StructuredPhone in a JSON object so Phone can nest it under extendedData; the setter
 * chains, and set and clone keep the concrete type.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class PhoneExtendedData extends GenericJson {

  @Key private StructuredPhone structuredPhone;

  /**
   * Returns null until setStructuredPhone is called or the field is parsed from JSON.
   */
  public final StructuredPhone getStructuredPhone() {
    return structuredPhone;
  }

  public final PhoneExtendedData setStructuredPhone(StructuredPhone structuredPhone) {
    this.structuredPhone = structuredPhone;
    return this;
  }

  @Override
  public final PhoneExtendedData set(String fieldName, Object value) {
    return (PhoneExtendedData) super.set(fieldName, value);
  }

  @Override
  public final PhoneExtendedData clone() {
    return (PhoneExtendedData) super.clone();
  }
}

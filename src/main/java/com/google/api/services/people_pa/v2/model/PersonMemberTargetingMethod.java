package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Pairs a field type with an index; nothing here checks that fieldIndex is in range or that
 * fieldType is set.
 */
public final class PersonMemberTargetingMethod extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public Integer fieldIndex;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String fieldType;

  /**
   * @return value or {@code null} for none
   */
  public final Integer getFieldIndex() {
    // Boxed Integer; unboxing it to an int when unset throws NullPointerException.
    return fieldIndex;
  }

  /**
   * @param fieldIndex fieldIndex or {@code null} for none
   */
  public final PersonMemberTargetingMethod setFieldIndex(Integer fieldIndex) {
    this.fieldIndex = fieldIndex;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getFieldType() {
    return fieldType;
  }

  /**
   * @param fieldType fieldType or {@code null} for none
   */
  public final PersonMemberTargetingMethod setFieldType(String fieldType) {
    this.fieldType = fieldType;
    return this;
  }

  @Override
  public final PersonMemberTargetingMethod set(String fieldName, Object value) {
    return (PersonMemberTargetingMethod) super.set(fieldName, value);
  }

  @Override
  public final PersonMemberTargetingMethod clone() {
    return (PersonMemberTargetingMethod) super.clone();
  }

}

/*
 * Pairs an integer index with a type string as a small JSON object mapped through @Key. Setters
 * chain, and set and clone are overridden only to narrow their return type.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FieldPointer extends GenericJson {

  /**
   * Boxed Integer, so null means the key was absent rather than zero.
   */
  @Key
  private Integer index;

  @Key
  private String type;

  public final Integer getIndex() {
    return index;
  }

  public final FieldPointer setIndex(Integer aIndex) {
    this.index = aIndex;
    return this;
  }

  public final String getType() {
    return type;
  }

  public final FieldPointer setType(String aType) {
    this.type = aType;
    return this;
  }

  @Override
  public final FieldPointer set(String fieldName, Object value) {
    return (FieldPointer) super.set(fieldName, value);
  }

  @Override
  public final FieldPointer clone() {
    return (FieldPointer) super.clone();
  }

}

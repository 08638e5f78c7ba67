package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Params for Data Join.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the People API.
 * </p>
 *
 */
public final class DataJoinParams extends GenericJson {

  /**
   * The profile join types.
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<String> profileJoinType;

  /**
   * The profile join types.
   * @return value or {@code null} for none
   */
  public final java.util.List<String> getProfileJoinType() {
    // Returns the stored list itself; changes to it alter these params.
    return profileJoinType;
  }

  /**
   * The profile join types.
   * @param profileJoinType profileJoinType or {@code null} for none
   */
  public final DataJoinParams setProfileJoinType(java.util.List<String> profileJoinType) {
    // Keeps the caller's list reference without copying; null and an empty list stay distinct.
    this.profileJoinType = profileJoinType;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public final DataJoinParams set(String fieldName, Object value) {
    return (DataJoinParams) super.set(fieldName, value);
  }

  @Override
  public final DataJoinParams clone() {
    return (DataJoinParams) super.clone();
  }

}

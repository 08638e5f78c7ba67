package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Wraps a DynamiteExtendedData; callers must null-check both levels before reading avatarUrl,
 * memberCount or presence.
 */
public final class GoogleGroupExtendedData extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public DynamiteExtendedData dynamiteExtendedData;

  /**
   * @return value or {@code null} for none
   */
  public final DynamiteExtendedData getDynamiteExtendedData() {
    return dynamiteExtendedData;
  }

  /**
   * @param dynamiteExtendedData dynamiteExtendedData or {@code null} for none
   */
  public final GoogleGroupExtendedData setDynamiteExtendedData(DynamiteExtendedData dynamiteExtendedData) {
    // Keeps the caller's instance, so edits made through either reference affect both.
    this.dynamiteExtendedData = dynamiteExtendedData;
    return this;
  }

  @Override
  public final GoogleGroupExtendedData set(String fieldName, Object value) {
    return (GoogleGroupExtendedData) super.set(fieldName, value);
  }

  @Override
  public final GoogleGroupExtendedData clone() {
    return (GoogleGroupExtendedData) super.clone();
  }

}

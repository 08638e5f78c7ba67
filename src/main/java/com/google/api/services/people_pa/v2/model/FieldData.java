/*
 * Groups three JSON properties of a field entry: an id string, a FieldDataPrefs object and a list
 * of UsageStats. GenericJson maps each by its field name, and the nested types are filled by the
 * same JSON parsing. Setters chain by returning this.
 */
package com.google.api.services.people_pa.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FieldData extends GenericJson {

  @Key
  private String fieldDataId;

  @Key
  private FieldDataPrefs fieldDataPrefs;

  /**
   * Null when the key is absent from the JSON, which differs from an empty list when the key is
   * present with no elements.
   */
  @Key
  private List<UsageStats> usageStats;

  public final String getFieldDataId() {
    return fieldDataId;
  }

  public final FieldData setFieldDataId(String aFieldDataId) {
    this.fieldDataId = aFieldDataId;
    return this;
  }

  public final FieldDataPrefs getFieldDataPrefs() {
    return fieldDataPrefs;
  }

  public final FieldData setFieldDataPrefs(FieldDataPrefs aFieldDataPrefs) {
    this.fieldDataPrefs = aFieldDataPrefs;
    return this;
  }

  public final List<UsageStats> getUsageStats() {
    return usageStats;
  }

  public final FieldData setUsageStats(List<UsageStats> aUsageStats) {
    // Keeps the caller's list reference, so later changes to that list are seen through
    // getUsageStats.
    this.usageStats = aUsageStats;
    return this;
  }

  @Override
  public final FieldData set(String fieldName, Object value) {
    return (FieldData) super.set(fieldName, value);
  }

  @Override
  public final FieldData clone() {
    return (FieldData) super.clone();
  }

}

package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Identifies an insight event
 *
 */
public final class InsightEventId extends GenericJson {

  /**
   * All three fields are plain Strings, null until set, with no format checks here.
   */
  @Key
  private String apVersion;

  @Key
  private String name;

  /**
   * Shares its name with InsightEvent.type, but the two are separate fields and nothing copies one
   * into the other.
   */
  @Key
  private String type;

  /**
   * Narrowed return type.
   */
  @Override
  public InsightEventId clone() {
    return (InsightEventId) super.clone();
  }

  /**
   * @return value of {@link #apVersion}
   */
  public String getApVersion() {
    return this.apVersion;
  }

  /**
   * @param apVersion value of {@link #apVersion}
   */
  public InsightEventId setApVersion(String apVersion) {
    this.apVersion = apVersion;
    return this;
  }

  /**
   * @return value of {@link #name}
   */
  public String getName() {
    return this.name;
  }

  /**
   * @param name value of {@link #name}
   */
  public InsightEventId setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value of {@link #type}
   */
  public String getType() {
    return this.type;
  }

  /**
   * @param type value of {@link #type}
   */
  public InsightEventId setType(String type) {
    this.type = type;
    return this;
  }

  @Override
  public InsightEventId set(String fieldName, Object value) {
    return (InsightEventId) super.set(fieldName, value);
  }
}

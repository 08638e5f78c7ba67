/*
 * Describes a circle as a flat JSON object of identity, naming, sharing and size fields, each with
 * a getter and a chainable setter; set and clone are overridden only to return this class.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for Circle. */
public final class Circle extends GenericJson {

  /**
   * Plain string rather than an enum, so any value from the JSON is kept unchanged.
   */
  @Key private String circleType;

  @Key private String description;

  @Key private String displayName;

  /**
   * Boxed Boolean with three states: null when absent, true or false when sent; unboxing a null
   * getter result into a boolean throws NullPointerException.
   */
  @Key private Boolean enabledForSharing;

  @Key private String id;

  /**
   * Integer rather than int, so an absent count stays null instead of reading as 0; nothing here
   * ties it to an actual member list.
   */
  @Key private Integer memberCount;

  /**
   * Free-form string, not checked against circleType.
   */
  @Key private String systemGroup;

  /**
   * Free-form string; no set of allowed values is enforced here.
   */
  @Key private String visibility;

  public String getCircleType() {
    return circleType;
  }

  public Circle setCircleType(String circleType) {
    this.circleType = circleType;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public Circle setDescription(String description) {
    this.description = description;
    return this;
  }

  public String getDisplayName() {
    return displayName;
  }

  public Circle setDisplayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  public Boolean getEnabledForSharing() {
    return enabledForSharing;
  }

  public Circle setEnabledForSharing(Boolean enabledForSharing) {
    this.enabledForSharing = enabledForSharing;
    return this;
  }

  public String getId() {
    return id;
  }

  public Circle setId(String id) {
    this.id = id;
    return this;
  }

  public Integer getMemberCount() {
    return memberCount;
  }

  public Circle setMemberCount(Integer memberCount) {
    this.memberCount = memberCount;
    return this;
  }

  public String getSystemGroup() {
    return systemGroup;
  }

  public Circle setSystemGroup(String systemGroup) {
    this.systemGroup = systemGroup;
    return this;
  }

  public String getVisibility() {
    return visibility;
  }

  public Circle setVisibility(String visibility) {
    this.visibility = visibility;
    return this;
  }

  /**
   * Fills a declared field when fieldName matches its key, otherwise stores an unknown key, then
   * returns this instance.
   */
  @Override
  public Circle set(String fieldName, Object value) {
    return (Circle) super.set(fieldName, value);
  }

  @Override
  public Circle clone() {
    return (Circle) super.clone();
  }
}

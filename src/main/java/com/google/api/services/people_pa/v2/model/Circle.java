package com.google.api.services.people_pa.v2.model;

import unnamed.buz;
import unnamed.bwn;
import unnamed.bws;

/** Model definition for Circle. */
public final class Circle extends buz {

  /**
   * circleType, systemGroup and visibility are free-form strings. No check here ties them to a
   * fixed set of values.
   */
  @bws private String circleType;

  @bws private String description;

  @bws private String displayName;

  /**
   * Boxed, so null (unset) stays distinct from false.
   */
  @bws private Boolean enabledForSharing;

  @bws private String id;

  /**
   * Boxed, so null (unset) stays distinct from zero. Nothing here rejects negative counts or
   * checks the count against any member list.
   */
  @bws private Integer memberCount;

  @bws private String systemGroup;

  @bws private String visibility;

  @Override
  public bwn clone_2() {
    return clone_3();
  }

  @Override
  public Object clone() {
    return clone_3();
  }

  /**
   * Delegates to set_2, whose narrower return type keeps writes by field name chainable.
   */
  @Override
  public bwn set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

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

  @Override
  public Circle set_2(String fieldName, Object value) {
    return (Circle) super.set_2(fieldName, value);
  }

  @Override
  public Circle clone_3() {
    return (Circle) super.clone_3();
  }
}

package com.google.api.services.people_pa.v2.model;

import unnamed.buz;
import unnamed.bwn;
import unnamed.bws;

/** Model definition for CircleMemberId. */
public final class CircleMemberId extends buz {

  /**
   * email, name and profileId are independent. Nothing here requires any one of them to be set or
   * keeps them consistent.
   */
  @bws private String email;

  @bws private String name;

  @bws private String profileId;

  @Override
  public bwn clone_2() {
    return clone_3();
  }

  @Override
  public Object clone() {
    return clone_3();
  }

  @Override
  public bwn set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  public String getEmail() {
    return email;
  }

  public CircleMemberId setEmail(String email) {
    this.email = email;
    return this;
  }

  public String getName() {
    return name;
  }

  public CircleMemberId setName(String name) {
    this.name = name;
    return this;
  }

  public String getProfileId() {
    return profileId;
  }

  /**
   * Returns this for chaining, e.g. new CircleMemberId().setEmail(e).setProfileId(p).
   */
  public CircleMemberId setProfileId(String profileId) {
    this.profileId = profileId;
    return this;
  }

  @Override
  public CircleMemberId set_2(String fieldName, Object value) {
    return (CircleMemberId) super.set_2(fieldName, value);
  }

  @Override
  public CircleMemberId clone_3() {
    return (CircleMemberId) super.clone_3();
  }
}

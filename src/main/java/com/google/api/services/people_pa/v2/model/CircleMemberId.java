/*
 * Identifies a circle member as a JSON object through up to three optional strings: email, name
 * and profile id.
 */
package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** Model definition for CircleMemberId. */
public final class CircleMemberId extends GenericJson {

  /**
   * Each of the three identifiers is independent; nothing here requires at least one to be set or
   * checks that they agree.
   */
  @Key private String email;

  @Key private String name;

  @Key private String profileId;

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

  public CircleMemberId setProfileId(String profileId) {
    this.profileId = profileId;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public CircleMemberId set(String fieldName, Object value) {
    return (CircleMemberId) super.set(fieldName, value);
  }

  @Override
  public CircleMemberId clone() {
    return (CircleMemberId) super.clone();
  }
}

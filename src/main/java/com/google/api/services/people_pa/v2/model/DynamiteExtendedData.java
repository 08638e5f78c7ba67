package com.google.api.services.people_pa.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * All three fields are independent and nullable; nothing here requires any of them to be present.
 */
public final class DynamiteExtendedData extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public String avatarUrl;

  /**
   * The value may be {@code null}.
   */
  @Key
  @JsonString
  public Long memberCount;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String presence;

  /** @return value or {@code null} for none */
  public final String getAvatarUrl() {
    return avatarUrl;
  }

  /** @param avatarUrl avatarUrl or {@code null} for none */
  public final DynamiteExtendedData setAvatarUrl(String avatarUrl) {
    // Stores the argument as given, null included, and returns this so setters can be chained.
    this.avatarUrl = avatarUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final java.lang.Long getMemberCount() {
    // Returns the boxed Long; unboxing it to a long when unset throws NullPointerException.
    return memberCount;
  }

  /**
   * @param memberCount memberCount or {@code null} for none
   */
  public final DynamiteExtendedData setMemberCount(java.lang.Long memberCount) {
    // memberCount is marked @JsonString, so on the wire the count is a quoted string, e.g. "12",
    // not the number 12.
    this.memberCount = memberCount;
    return this;
  }

  /** @return value or {@code null} for none */
  public final String getPresence() {
    return presence;
  }

  /** @param presence presence or {@code null} for none */
  public final DynamiteExtendedData setPresence(String presence) {
    this.presence = presence;
    return this;
  }

  @Override
  public final DynamiteExtendedData set(String fieldName, Object value) {
    return (DynamiteExtendedData) super.set(fieldName, value);
  }

  @Override
  public final DynamiteExtendedData clone() {
    // The cast assumes super.clone produces an instance of this class.
    return (DynamiteExtendedData) super.clone();
  }

}

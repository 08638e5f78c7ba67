package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Manager proto
 *
 */
public final class HalfcourtManager extends GenericJson {

  /**
   * Plain String; nothing here checks that it is a well-formed address.
   */
  @Key
  private String emailAddress;

  /**
   * Also an unchecked String. Nothing here enforces uniqueness across managers.
   */
  @Key
  private String managerId;

  /**
   * Narrowed return type.
   */
  @Override
  public HalfcourtManager clone() {
    return (HalfcourtManager) super.clone();
  }

  /**
   * @return value of {@link #emailAddress}
   */
  public String getEmailAddress() {
    return this.emailAddress;
  }

  /**
   * @param emailAddress value of {@link #emailAddress}
   */
  public HalfcourtManager setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
    return this;
  }

  /**
   * @return value of {@link #managerId}
   */
  public String getManagerId() {
    return this.managerId;
  }

  /**
   * @param managerId value of {@link #managerId}
   */
  public HalfcourtManager setManagerId(String managerId) {
    this.managerId = managerId;
    return this;
  }

  @Override
  public HalfcourtManager set(String fieldName, Object value) {
    return (HalfcourtManager) super.set(fieldName, value);
  }
}

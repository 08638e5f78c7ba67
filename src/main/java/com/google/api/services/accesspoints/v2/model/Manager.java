package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A user who can manage the network.
 */
public final class Manager extends GenericJson {

  /**
   * An email address associated with the manager entry.
   */
  @Key
  public String emailAddress;

  /**
   * @return value or {@code null} for none
   */
  public final String getEmailAddress() {
    return this.emailAddress;
  }

  /**
   * @param emailAddress emailAddress or {@code null} for none
   */
  public final Manager setEmailAddress(String emailAddress) {
    // Stored unchanged. This class does no email format check.
    this.emailAddress = emailAddress;
    return this;
  }

  /**
   * Indicates whether the account represented by the emailAddress is the owner.
   */
  @Key
  public Boolean isOwner;

  /**
   * @return value or {@code null} for none
   */
  public final Boolean getIsOwner() {
    // This is a Boolean. Using the result directly in a condition throws NullPointerException on
    // unboxing when it is null.
    return this.isOwner;
  }

  /**
   * @param isOwner isOwner or {@code null} for none
   */
  public final Manager setIsOwner(Boolean isOwner) {
    // Boolean rather than boolean, so null means the owner flag was not given, which differs from
    // false.
    this.isOwner = isOwner;
    return this;
  }

  /**
   * The manager's ID.
   */
  @Key
  public String managerId;

  /**
   * @return value or {@code null} for none
   */
  public final String getManagerId() {
    return this.managerId;
  }

  /**
   * @param managerId managerId or {@code null} for none
   */
  public final Manager setManagerId(String managerId) {
    this.managerId = managerId;
    return this;
  }

  @Override
  public final Manager set(String fieldName, Object value) {
    return (Manager) super.set(fieldName, value);
  }

  @Override
  public final Manager clone() {
    return (Manager) super.clone();
  }

}

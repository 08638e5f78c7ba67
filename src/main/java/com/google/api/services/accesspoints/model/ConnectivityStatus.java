package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for ConnectivityStatus.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ConnectivityStatus extends GenericModel {

  /**
   * The WAN connection status.
   * The value may be {@code null}.
   */
  @Key
  private String wanConnectionStatus;

  /**
   * clone_2 and clone both delegate to clone_3, so copying has a single implementation.
   */
  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final ConnectivityStatus clone() {
    return clone_3();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

  /**
   * The WAN connection status.
   * @return value or {@code null} for none
   */
  public final String getWanConnectionStatus() {
    return wanConnectionStatus;
  }

  /**
   * The WAN connection status.
   * @param wanConnectionStatus wanConnectionStatus or {@code null} for none
   */
  public final ConnectivityStatus setWanConnectionStatus(String wanConnectionStatus) {
    // Stored as given; nothing here checks the status against a set of values.
    this.wanConnectionStatus = wanConnectionStatus;
    return this;
  }

  @Override
  public final ConnectivityStatus set_2(String fieldName, Object value) {
    return (ConnectivityStatus) super.set_2(fieldName, value);
  }

  /**
   * The cast relies on super.clone_3() returning an instance of this class.
   */
  @Override
  public final ConnectivityStatus clone_3() {
    return (ConnectivityStatus) super.clone_3();
  }

}

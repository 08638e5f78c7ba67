package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ConnectivityStatus.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class ConnectivityStatus extends GenericJson {

  /**
   * The WAN connection status.
   * The value may be {@code null}.
   */
  @Key
  private String wanConnectionStatus;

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
  public final ConnectivityStatus set(String fieldName, Object value) {
    return (ConnectivityStatus) super.set(fieldName, value);
  }

  @Override
  public final ConnectivityStatus clone() {
    return (ConnectivityStatus) super.clone();
  }

}

package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AutoUpdateChannel.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class AutoUpdateChannel extends GenericJson {

  /**
   * Channel of automatic firmware update
   * The value may be {@code null}.
   */
  @Key
  private String channel;

  /**
   * Channel of automatic firmware update
   * @return value or {@code null} for none
   */
  public final String getChannel() {
    return channel;
  }

  /**
   * Channel of automatic firmware update
   * @param channel channel or {@code null} for none
   */
  public final AutoUpdateChannel setChannel(String channel) {
    // Stored as given; nothing here limits the channel to known values.
    this.channel = channel;
    return this;
  }

  @Override
  public final AutoUpdateChannel set(String fieldName, Object value) {
    return (AutoUpdateChannel) super.set(fieldName, value);
  }

  @Override
  public final AutoUpdateChannel clone() {
    return (AutoUpdateChannel) super.clone();
  }

}

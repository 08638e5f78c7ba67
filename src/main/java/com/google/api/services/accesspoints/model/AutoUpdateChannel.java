package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model definition for AutoUpdateChannel.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Access Points API.
 * </p>
 */
public final class AutoUpdateChannel extends GenericModel {

  /**
   * Channel of automatic firmware update
   * The value may be {@code null}.
   */
  @Key
  private String channel;

  /**
   * Both copy entry points route to clone_3, so there is one cast to keep in step with the class.
   */
  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final AutoUpdateChannel clone() {
    return clone_3();
  }

  @Override
  public final GenericModel set(String fieldName, Object value) {
    return set_2(fieldName, value);
  }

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
  public final AutoUpdateChannel set_2(String fieldName, Object value) {
    return (AutoUpdateChannel) super.set_2(fieldName, value);
  }

  /**
   * The cast relies on super.clone_3() returning an instance of this class.
   */
  @Override
  public final AutoUpdateChannel clone_3() {
    return (AutoUpdateChannel) super.clone_3();
  }

}

package com.google.api.services.accesspoints.model;

import unnamed.GenericModel;
import com.google.api.client.util.Key;

/**
 * Model with five fields, each marked bws. Every field stays null until set, and setters return
 * this so calls can chain.
 */
public final class JetstreamDevice extends GenericModel {

  @Key
  private String groupId;

  @Key
  private String id;

  @Key
  private String ownerEmail;

  @Key
  private JetstreamDeviceProperties properties;

  @Key
  private JetstreamDeviceSettings settings;

  /**
   * clone_2 and clone both route to clone_3, so that one override controls every copy path.
   */
  @Override
  public final GenericModel clone_2() {
    return clone_3();
  }

  @Override
  public final JetstreamDevice clone() {
    return clone_3();
  }

  /**
   * Delegates to set_2, which narrows the return type to this class.
   */
  @Override
  public final GenericModel set(final String fieldName,
      final Object value) {
    return set_2(fieldName,value);
  }

  public final String getGroupId() {
    return this.groupId;
  }

  public final JetstreamDevice setGroupId(final String groupId) {
    this.groupId = groupId;
    return this;
  }

  public final String getId() {
    return this.id;
  }

  public final JetstreamDevice setId(final String id) {
    this.id = id;
    return this;
  }

  public final String getOwnerEmail() {
    return this.ownerEmail;
  }

  public final JetstreamDevice setOwnerEmail(final String ownerEmail) {
    this.ownerEmail = ownerEmail;
    return this;
  }

  public final JetstreamDeviceProperties getProperties() {
    return this.properties;
  }

  /**
   * Stores the given object itself, not a copy, so later edits to it show through this device.
   */
  public final JetstreamDevice setProperties(final JetstreamDeviceProperties properties) {
    this.properties = properties;
    return this;
  }

  public final JetstreamDeviceSettings getSettings() {
    return this.settings;
  }

  public final JetstreamDevice setSettings(final JetstreamDeviceSettings settings) {
    this.settings = settings;
    return this;
  }

  @Override
  public final JetstreamDevice set_2(final String fieldName,
      final Object value) {
    return (JetstreamDevice) super.set_2(fieldName,value);
  }

  /**
   * The cast holds only while super.clone_3 returns an instance of this runtime class; otherwise
   * it throws ClassCastException.
   */
  @Override
  public final JetstreamDevice clone_3() {
    return (JetstreamDevice) super.clone_3();
  }
}

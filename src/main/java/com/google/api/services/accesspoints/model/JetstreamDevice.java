/*
 * Data holder for one device record, read and written by the google-http-client JSON layer through
 * GenericJson. Each @Key field maps to the JSON key with the same name. Keys that match no field
 * are kept in the inherited map rather than dropped. A JetstreamDeviceProperties and a
 * JetstreamDeviceSettings nest inside the record, so one parse fills the whole tree.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model with five fields, each marked @Key. Every field stays null until set, and setters return
 * this so calls can chain.
 */
public final class JetstreamDevice extends GenericJson {

  @Key
  private String groupId;

  @Key
  private String id;

  @Key
  private String ownerEmail;

  /**
   * This nested object is parsed from the JSON object under the same key. It stays null if that
   * key is absent.
   */
  @Key
  private JetstreamDeviceProperties properties;

  @Key
  private JetstreamDeviceSettings settings;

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

  /**
   * Declared fields are matched by name first, so set("id", someString) acts like
   * setId(someString). The cast only narrows the return type so chained calls keep this class.
   */
  @Override
  public final JetstreamDevice set(final String fieldName,
      final Object value) {
    return (JetstreamDevice) super.set(fieldName,value);
  }

  @Override
  public final JetstreamDevice clone() {
    return (JetstreamDevice) super.clone();
  }
}

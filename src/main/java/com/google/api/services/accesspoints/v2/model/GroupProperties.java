package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for GroupProperties.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class GroupProperties extends GenericJson {

  /**
 * The LAN properties of a group.
 * May be null.
 */
  @Key public LanProperties lanProperties;
  /**
   * LAN, WAN and other properties are independent fields, and any of them may be null.
   */
  public LanProperties getLanProperties() {
    return lanProperties;
  }
  /**
   * Stores the reference without copying and returns this for chaining.
   */
  public GroupProperties setLanProperties(LanProperties lanProperties) {
    this.lanProperties = lanProperties;
    return this;
  }

  /**
 * Other properties of a group.
 * May be null.
 */
  @Key public OtherProperties otherProperties;
  public OtherProperties getOtherProperties() {
    return otherProperties;
  }
  public GroupProperties setOtherProperties(OtherProperties otherProperties) {
    this.otherProperties = otherProperties;
    return this;
  }

  /**
 * The WAN properties of a group.
 * May be null.
 */
  @Key public WanProperties wanProperties;
  /**
   * Returns the held object itself, so edits through it change this group's properties.
   */
  public WanProperties getWanProperties() {
    return wanProperties;
  }
  public GroupProperties setWanProperties(WanProperties wanProperties) {
    this.wanProperties = wanProperties;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public GroupProperties set(String fieldName, Object value) {
    return (GroupProperties) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public GroupProperties clone() {
    // The cast relies on the superclass clone returning an object of this class.
    return (GroupProperties) super.clone();
  }
}

package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

/**
 * Model definition for Group.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON.
 * </p>
 *
 */
public final class Group extends GenericJson {

  /**
 * The list of access points associated with a Group
 * May be null.
 */
  @Key public List<AccessPoint> accessPoints;
  /**
   * Returns the stored list itself, so changes to it change this group.
   */
  public List<AccessPoint> getAccessPoints() {
    return accessPoints;
  }
  public Group setAccessPoints(List<AccessPoint> accessPoints) {
    this.accessPoints = accessPoints;
    return this;
  }

  /**
 * The properties associated with a given group.
 * May be null.
 */
  @Key public GroupProperties groupProperties;
  public GroupProperties getGroupProperties() {
    return groupProperties;
  }
  public Group setGroupProperties(GroupProperties groupProperties) {
    this.groupProperties = groupProperties;
    return this;
  }

  /**
 * The settings associated with a Group
 * May be null.
 */
  @Key public GroupSettings groupSettings;
  /**
   * Settings and properties are separate objects, and nothing here keeps them consistent.
   */
  public GroupSettings getGroupSettings() {
    return groupSettings;
  }
  public Group setGroupSettings(GroupSettings groupSettings) {
    this.groupSettings = groupSettings;
    return this;
  }

  /**
 * The group ID.
 * May be null.
 */
  @Key public String id;
  /**
   * The ID is stored as an opaque string, and no format is enforced here.
   */
  public String getId() {
    return id;
  }
  public Group setId(String id) {
    this.id = id;
    return this;
  }

  /**
 * The list of managers associated with a Group
 * May be null.
 */
  @Key public List<Manager> managers;
  /**
   * The list is null until assigned, so check it before iterating.
   */
  public List<Manager> getManagers() {
    return managers;
  }
  public Group setManagers(List<Manager> managers) {
    this.managers = managers;
    return this;
  }

  /**
   * Sets the value of the specified field.
   *
   * @param fieldName name key into map
   * @param value value to set
   */
  @Override
  public Group set(String fieldName, Object value) {
    // The cast holds only if the superclass returns this same object, which lets set chain with
    // the typed setters.
    return (Group) super.set(fieldName, value);
  }

  /**
   * Clones the instance of the object.
   *
   * @return duplicate instance
   */
  @Override
  public Group clone() {
    // Whether nested lists and objects are shared with the clone is decided by the superclass.
    return (Group) super.clone();
  }
}

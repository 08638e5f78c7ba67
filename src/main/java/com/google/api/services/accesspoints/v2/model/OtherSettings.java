package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Groups two nested settings objects with two Strings. The nested objects are held by reference.
 */
public final class OtherSettings extends GenericJson {

  /**
   * Settings governing what data the AccessPoint can send.
   */
  @Key
  public DataCollectionSettings dataCollectionSettings;

  /**
   * @return value or {@code null} for none
   */
  public final DataCollectionSettings getDataCollectionSettings() {
    return this.dataCollectionSettings;
  }

  /**
   * @param dataCollectionSettings dataCollectionSettings or {@code null} for none
   */
  public final OtherSettings setDataCollectionSettings(DataCollectionSettings dataCollectionSettings) {
    // The nested settings object is stored, not copied, so later changes to it show through here.
    this.dataCollectionSettings = dataCollectionSettings;
    return this;
  }

  /**
   * Station that is currently prioritized for the Root AP.
   */
  @Key
  public DefaultPrioritizedStation defaultPrioritizedStation;

  /**
   * @return value or {@code null} for none
   */
  public final DefaultPrioritizedStation getDefaultPrioritizedStation() {
    return this.defaultPrioritizedStation;
  }

  /**
   * @param defaultPrioritizedStation defaultPrioritizedStation or {@code null} for none
   */
  public final OtherSettings setDefaultPrioritizedStation(
      DefaultPrioritizedStation defaultPrioritizedStation) {
    // The same sharing applies: this keeps the caller's object rather than a copy.
    this.defaultPrioritizedStation = defaultPrioritizedStation;
    return this;
  }

  /**
   * A string representing the group name.
   */
  @Key
  public String groupName;

  /**
   * @return value or {@code null} for none
   */
  public final String getGroupName() {
    return this.groupName;
  }

  /**
   * @param groupName groupName or {@code null} for none
   */
  public final OtherSettings setGroupName(String groupName) {
    this.groupName = groupName;
    return this;
  }

  /**
   * The update channel to be used by the AP.
   */
  @Key
  public String updateChannel;

  /**
   * @return value or {@code null} for none
   */
  public final String getUpdateChannel() {
    return this.updateChannel;
  }

  /**
   * @param updateChannel updateChannel or {@code null} for none
   */
  public final OtherSettings setUpdateChannel(String updateChannel) {
    // updateChannel accepts any String. No channel list is enforced here.
    this.updateChannel = updateChannel;
    return this;
  }

  @Override
  public final OtherSettings set(String fieldName, Object value) {
    return (OtherSettings) super.set(fieldName, value);
  }

  @Override
  public final OtherSettings clone() {
    // clone returns this class, so callers need no cast.
    return (OtherSettings) super.clone();
  }

}

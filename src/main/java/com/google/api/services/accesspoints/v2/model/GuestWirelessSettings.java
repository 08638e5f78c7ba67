/*
 * Carries the guest wireless part of a group's settings, reached through
 * GroupSettings.guestWirelessSettings, as JSON-mapped fields with chained setters. The flags are
 * boxed Booleans so that null can mean the property is absent, which a primitive boolean could not
 * express.
 */
package com.google.api.services.accesspoints.v2.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GuestWirelessSettings extends GenericJson {

  @Key
  public Boolean enabled;

  /**
   * Station ids are kept as plain strings, and the setter stores the given list itself rather than
   * a copy.
   */
  @Key
  public List<String> sharedStationIds;

  @Key
  public String ssid;

  @Key
  public Boolean welcomeMatEnabled;

  @Key
  public String welcomeMatTitle;

  public Boolean getEnabled() {
    return enabled;
  }

  public GuestWirelessSettings setEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public List<String> getSharedStationIds() {
    return sharedStationIds;
  }

  public GuestWirelessSettings setSharedStationIds(List<String> sharedStationIds) {
    this.sharedStationIds = sharedStationIds;
    return this;
  }

  public String getSsid() {
    return ssid;
  }

  public GuestWirelessSettings setSsid(String ssid) {
    this.ssid = ssid;
    return this;
  }

  public Boolean getWelcomeMatEnabled() {
    return welcomeMatEnabled;
  }

  public GuestWirelessSettings setWelcomeMatEnabled(Boolean welcomeMatEnabled) {
    this.welcomeMatEnabled = welcomeMatEnabled;
    return this;
  }

  public String getWelcomeMatTitle() {
    return welcomeMatTitle;
  }

  public GuestWirelessSettings setWelcomeMatTitle(String welcomeMatTitle) {
    this.welcomeMatTitle = welcomeMatTitle;
    return this;
  }

  /**
   * Narrows GenericJson.set to this type; a name that matches no field lands in the base class's
   * unknown-key map instead of failing.
   */
  @Override
  public GuestWirelessSettings set(String fieldName, Object value) {
    return (GuestWirelessSettings) super.set(fieldName, value);
  }

  @Override
  public GuestWirelessSettings clone() {
    return (GuestWirelessSettings) super.clone();
  }
}

package com.google.api.services.accesspoints.model;

import java.util.List;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Guest wireless settings
 *
 */
public final class GuestWirelessSettings extends GenericJson {

  /**
   * A Boolean wrapper, so null (never set) stays distinct from false. Callers unboxing it must
   * check for null first.
   */
  @Key
  private Boolean enabled;

  /**
   * Stored by reference. The setter keeps the caller's list, so changes to it after the call are
   * visible here.
   */
  @Key
  private List<String> sharedClientDeviceShmacs;

  @Key
  private String ssid;

  /**
   * Follows the same null-versus-false rule as enabled. Nothing here ties it to welcomeMatTitle.
   */
  @Key
  private Boolean welcomeMatEnabled;

  /**
   * Welcome Mat
   */
  @Key
  private String welcomeMatTitle;

  /**
   * Narrowed return type, so callers need no cast.
   */
  @Override
  public GuestWirelessSettings clone() {
    return (GuestWirelessSettings) super.clone();
  }

  /**
   * @return value of {@link #enabled}
   */
  public Boolean getEnabled() {
    return this.enabled;
  }

  /**
   * @param enabled value of {@link #enabled}
   */
  public GuestWirelessSettings setEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * @return value of {@link #sharedClientDeviceShmacs}
   */
  public List<String> getSharedClientDeviceShmacs() {
    return this.sharedClientDeviceShmacs;
  }

  /**
   * @param sharedClientDeviceShmacs value of {@link #sharedClientDeviceShmacs}
   */
  public GuestWirelessSettings setSharedClientDeviceShmacs(
      List<String> sharedClientDeviceShmacs) {
    this.sharedClientDeviceShmacs = sharedClientDeviceShmacs;
    return this;
  }

  /**
   * @return value of {@link #ssid}
   */
  public String getSsid() {
    return this.ssid;
  }

  /**
   * @param ssid value of {@link #ssid}
   */
  public GuestWirelessSettings setSsid(String ssid) {
    this.ssid = ssid;
    return this;
  }

  /**
   * @return value of {@link #welcomeMatEnabled}
   */
  public Boolean getWelcomeMatEnabled() {
    return this.welcomeMatEnabled;
  }

  /**
   * @param welcomeMatEnabled value of {@link #welcomeMatEnabled}
   */
  public GuestWirelessSettings setWelcomeMatEnabled(Boolean welcomeMatEnabled) {
    this.welcomeMatEnabled = welcomeMatEnabled;
    return this;
  }

  /**
   * @return value of {@link #welcomeMatTitle}
   */
  public String getWelcomeMatTitle() {
    return this.welcomeMatTitle;
  }

  /**
   * @param welcomeMatTitle value of {@link #welcomeMatTitle}
   */
  public GuestWirelessSettings setWelcomeMatTitle(String welcomeMatTitle) {
    this.welcomeMatTitle = welcomeMatTitle;
    return this;
  }

  @Override
  public GuestWirelessSettings set(String fieldName, Object value) {
    return (GuestWirelessSettings) super.set(fieldName, value);
  }
}

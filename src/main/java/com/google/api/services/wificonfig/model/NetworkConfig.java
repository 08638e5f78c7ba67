package com.google.api.services.wificonfig.model;

import java.math.BigInteger;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Wifi Network Config data for the client.
 */
public final class NetworkConfig extends GenericJson {

  /**
   * Boxed Boolean; null means unset, apart from false.
   */
  @Key
  private Boolean hiddenSsid;

  /**
   * BigInteger, so any size or sign is accepted; this class sets no range.
   */
  @JsonString
  @Key
  private BigInteger priority;

  /**
   * Free string; nothing here checks its length or content.
   */
  @Key
  private String ssid;

  /**
   * @return value or {@code null} for none
   */
  public final Boolean getHiddenSsid() {
    return hiddenSsid;
  }

  /**
   * @param hiddenSsid hiddenSsid or {@code null} for none
   */
  public final NetworkConfig setHiddenSsid(Boolean hiddenSsid) {
    this.hiddenSsid = hiddenSsid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final BigInteger getPriority() {
    return priority;
  }

  /**
   * @param priority priority or {@code null} for none
   */
  public final NetworkConfig setPriority(BigInteger priority) {
    this.priority = priority;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public final String getSsid() {
    return ssid;
  }

  /**
   * @param ssid ssid or {@code null} for none
   */
  public final NetworkConfig setSsid(String ssid) {
    this.ssid = ssid;
    return this;
  }

  @Override
  public final NetworkConfig set(String fieldName, Object value) {
    return (NetworkConfig) super.set(fieldName, value);
  }

  @Override
  public final NetworkConfig clone() {
    return (NetworkConfig) super.clone();
  }

}

/*
 * JSON model of an exposed port: a station id, a station start port and end port, an IPv4 WAN
 * start port, TCP and UDP flags and an IP version string. Every field is boxed or a string, so
 * each one stays null when its key is absent.
 */
package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.util.Key;
import com.google.api.client.json.GenericJson;

public final class ExposedPort extends GenericJson {

  /**
   * Boxed Boolean, so null, true and false are three distinct states after parsing.
   */
  @Key
  public Boolean exposeTcp;
  public Boolean getExposeTcp() {
    return exposeTcp;
  }
  public ExposedPort setExposeTcp(Boolean exposeTcp) {
    this.exposeTcp = exposeTcp;
    return this;
  }

  @Key
  public Boolean exposeUdp;
  public Boolean getExposeUdp() {
    return exposeUdp;
  }
  public ExposedPort setExposeUdp(Boolean exposeUdp) {
    this.exposeUdp = exposeUdp;
    return this;
  }
  
  @Key
  public String ipVersion;
  public String getIpVersion() {
    return ipVersion;
  }
  public ExposedPort setIpVersion(String ipVersion) {
    this.ipVersion = ipVersion;
    return this;
  }
  
  /**
   * Integer rather than int, so an unset port is null, not zero; no range check is done here.
   */
  @Key
  public Integer ipv4WanStartPort;
  public Integer getIpv4WanStartPort() {
    return ipv4WanStartPort;
  }
  public ExposedPort setIpv4WanStartPort(Integer ipv4WanStartPort) {
    this.ipv4WanStartPort = ipv4WanStartPort;
    return this;
  }
  
  /**
   * Not checked against stationStartPort in this class.
   */
  @Key
  public Integer stationEndPort;
  public Integer getStationEndPort() {
    return stationEndPort;
  }
  public ExposedPort setStationEndPort(Integer stationEndPort) {
    this.stationEndPort = stationEndPort;
    return this;
  }
  
  @Key
  public String stationId;
  public String getStationId() {
    return stationId;
  }
  public ExposedPort setStationId(String stationId) {
    this.stationId = stationId;
    return this;
  }

  /**
   * May be null independently of stationEndPort.
   */
  @Key
  public Integer stationStartPort;
  public Integer getStationStartPort() {
    return stationStartPort;
  }
  public ExposedPort setStationStartPort(Integer stationStartPort) {
    this.stationStartPort = stationStartPort;
    return this;
  }
  
  @Override public ExposedPort set(String key, Object value) {
    return (ExposedPort) super.set(key, value);
  }

  @Override public ExposedPort clone() {
    return (ExposedPort) super.clone();
  }
}

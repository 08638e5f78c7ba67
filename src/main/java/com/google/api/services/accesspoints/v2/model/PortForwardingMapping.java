package com.google.api.services.accesspoints.v2.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A mapping that tells the device at a given LAN IP address to receive data incoming to a given
 * port in the WAN.
 */
public final class PortForwardingMapping extends GenericJson {

  /**
   * True if the receiving port should receive TCP packets.
   */
  @Key
  public Boolean forwardTcp;

  /**
   * @return value or {@code null} for none
   */
  public final Boolean getForwardTcp() {
    return this.forwardTcp;
  }

  /**
   * @param forwardTcp forwardTcp or {@code null} for none
   */
  public final PortForwardingMapping setForwardTcp(Boolean forwardTcp) {
    // forwardTcp and forwardUdp are independent, so both may be true. Null means not given, rather
    // than false.
    this.forwardTcp = forwardTcp;
    return this;
  }

  /**
   * True if the receiving port should receive UDP packets.
   */
  @Key
  public Boolean forwardUdp;

  /**
   * @return value or {@code null} for none
   */
  public final Boolean getForwardUdp() {
    return this.forwardUdp;
  }

  /**
   * @param forwardUdp forwardUdp or {@code null} for none
   */
  public final PortForwardingMapping setForwardUdp(Boolean forwardUdp) {
    this.forwardUdp = forwardUdp;
    return this;
  }

  /**
   * The IP address of the destination device in the LAN.
   */
  @Key
  public String ipAddress;

  /**
   * @return value or {@code null} for none
   */
  public final String getIpAddress() {
    return this.ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public final PortForwardingMapping setIpAddress(String ipAddress) {
    // The address is kept as text with no format check. Null means no destination was given.
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * The local LAN port that should receive the incoming data.
   */
  @Key
  public Integer lanStartPort;

  /**
   * @return value or {@code null} for none
   */
  public final Integer getLanStartPort() {
    return this.lanStartPort;
  }

  /**
   * @param lanStartPort lanStartPort or {@code null} for none
   */
  public final PortForwardingMapping setLanStartPort(Integer lanStartPort) {
    // Integer rather than int, so null means the port was not set, which is distinct from 0.
    this.lanStartPort = lanStartPort;
    return this;
  }

  /**
   * The last WAN port of the forwarded range.
   */
  @Key
  public Integer wanEndPort;

  /**
   * @return value or {@code null} for none
   */
  public final Integer getWanEndPort() {
    return this.wanEndPort;
  }

  /**
   * @param wanEndPort wanEndPort or {@code null} for none
   */
  public final PortForwardingMapping setWanEndPort(Integer wanEndPort) {
    // wanEndPort is the last port of the range. For example, start 8080 and end 8090 cover 11
    // ports, counting both ends.
    this.wanEndPort = wanEndPort;
    return this;
  }

  /**
   * The port number in the WAN that will be monitored for incoming traffic.
   */
  @Key
  public Integer wanStartPort;

  /**
   * @return value or {@code null} for none
   */
  public final Integer getWanStartPort() {
    return this.wanStartPort;
  }

  /**
   * @param wanStartPort wanStartPort or {@code null} for none
   */
  public final PortForwardingMapping setWanStartPort(Integer wanStartPort) {
    // Each end is stored as given. Nothing here ties it to wanEndPort or limits it to a port
    // range.
    this.wanStartPort = wanStartPort;
    return this;
  }

  @Override
  public final PortForwardingMapping set(String fieldName, Object value) {
    return (PortForwardingMapping) super.set(fieldName, value);
  }

  @Override
  public final PortForwardingMapping clone() {
    return (PortForwardingMapping) super.clone();
  }

}

/*
 * Describes one port forwarding rule as a JSON object: two protocol flags, a target IP address
 * string and three port numbers, each bound by @Key to the key named like its field. Setters
 * return this, so a rule can be built in one chained expression.
 */
package com.google.api.services.accesspoints.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PortForwardingMapping extends GenericJson {

    /**
     * The two flags are separate Booleans. Nothing here requires either flag to be true, and a
     * null flag leaves its key out of the written JSON.
     */
    @Key
    private Boolean forwardTcp;

    @Key
    private Boolean forwardUdp;

    @Key
    private String ipAddress;

    /**
     * Only a LAN start port is held. A lanEndPort key in the input would land in the GenericJson
     * unknown-key map, not in a field.
     */
    @Key
    private Integer lanStartPort;

    /**
     * No check keeps wanEndPort at or above wanStartPort, or either port within 0 to 65535;
     * Integer values are stored as given.
     */
    @Key
    private Integer wanEndPort;

    @Key
    private Integer wanStartPort;

    public final Boolean getForwardTcp() {
        return this.forwardTcp;
    }

    public final PortForwardingMapping setForwardTcp(Boolean forwardTcp) {
        this.forwardTcp = forwardTcp;
        return this;
    }

    public final Boolean getForwardUdp() {
        return this.forwardUdp;
    }

    public final PortForwardingMapping setForwardUdp(Boolean forwardUdp) {
        this.forwardUdp = forwardUdp;
        return this;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final PortForwardingMapping setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public final Integer getLanStartPort() {
        return this.lanStartPort;
    }

    public final PortForwardingMapping setLanStartPort(Integer lanStartPort) {
        this.lanStartPort = lanStartPort;
        return this;
    }

    public final Integer getWanEndPort() {
        return this.wanEndPort;
    }

    public final PortForwardingMapping setWanEndPort(Integer wanEndPort) {
        this.wanEndPort = wanEndPort;
        return this;
    }

    public final Integer getWanStartPort() {
        return this.wanStartPort;
    }

    public final PortForwardingMapping setWanStartPort(Integer wanStartPort) {
        this.wanStartPort = wanStartPort;
        return this;
    }

    public final PortForwardingMapping set(String fieldName, Object value) {
        return (PortForwardingMapping) super.set(fieldName, value);
    }

    public final PortForwardingMapping clone() {
        return (PortForwardingMapping) super.clone();
    }
}

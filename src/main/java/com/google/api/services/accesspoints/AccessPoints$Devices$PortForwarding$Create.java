/*
 * Holds the step between PortForwarding.create() and the actual request. Its create(id, mapping)
 * builds a CreateRequest from this holder, then hands it to the AccessPoints client's initialize
 * before returning it, so each request is initialized once, right after construction.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.PortForwardingMapping;

public class AccessPoints$Devices$PortForwarding$Create {
    final AccessPoints$Devices$PortForwarding portForwarding;

    public AccessPoints$Devices$PortForwarding$Create(AccessPoints$Devices$PortForwarding portForwarding) {
        this.portForwarding = portForwarding;
    }

    public AccessPoints$Devices$PortForwarding$Create$CreateRequest create(String accessPointId, PortForwardingMapping content) {
        AccessPoints$Devices$PortForwarding$Create$CreateRequest r = new AccessPoints$Devices$PortForwarding$Create$CreateRequest(this, accessPointId, content);
        this.portForwarding.devices.accessPoints.initialize(r);
        return r;
    }
}

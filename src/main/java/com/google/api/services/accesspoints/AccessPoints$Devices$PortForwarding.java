/*
 * Groups the port forwarding calls under the devices resource. delete(id, mapping) builds and
 * initializes a request directly, while create() only returns a Create holder whose own create(id,
 * mapping) builds and initializes the request.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.PortForwardingMapping;

public class AccessPoints$Devices$PortForwarding {
    final AccessPoints$Devices devices;

    public AccessPoints$Devices$PortForwarding(AccessPoints$Devices devices) {
        this.devices = devices;
    }

    public AccessPoints$Devices$PortForwarding$Delete delete(String accessPointId, PortForwardingMapping content) {
        AccessPoints$Devices$PortForwarding$Delete r = new AccessPoints$Devices$PortForwarding$Delete(this, accessPointId, content);
        this.devices.accessPoints.initialize(r);
        return r;
    }

    public AccessPoints$Devices$PortForwarding$Create create() {
        return new AccessPoints$Devices$PortForwarding$Create(this);
    }
}

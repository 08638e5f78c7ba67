/*
 * Holds the devices handle; macAddresses() returns a fresh MacAddresses handle on each call, each
 * pointing back to this object.
 */
package com.google.api.services.accesspoints;

/**
 * The "operations" collection of methods.
 */
public class AccessPoints$Devices$Operations {

    final AccessPoints$Devices devices;

    public AccessPoints$Devices$Operations(AccessPoints$Devices caller) {
        devices = caller;
    }

    public AccessPoints$Devices$Operations$MacAddresses macAddresses() {
        return new AccessPoints$Devices$Operations$MacAddresses(this);
    }
}

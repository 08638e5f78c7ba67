/*
 * Holds the operations handle and exposes the create call for the macAddresses sub-collection.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.CreateOperationForListMacAddressesRequest;

/**
 * The "macAddresses" collection of methods.
 */
public class AccessPoints$Devices$Operations$MacAddresses {

    final AccessPoints$Devices$Operations operations;

    public AccessPoints$Devices$Operations$MacAddresses(AccessPoints$Devices$Operations caller) {
        operations = caller;
    }

    /**
     * Builds the request with deviceId as its accessPointId, then initializes it through the
     * client three hops up before returning it.
     */
    public AccessPoints$Devices$Operations$MacAddresses$Create
    create(String deviceId, CreateOperationForListMacAddressesRequest content) {
        AccessPoints$Devices$Operations$MacAddresses$Create result =
                new AccessPoints$Devices$Operations$MacAddresses$Create(this, deviceId, content);
        operations.devices.accessPoints.initialize(result);
        return result;
    }
}

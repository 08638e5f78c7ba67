package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.HalfcourtManager;

/**
 * The "managers" collection of methods.
 */
public class AccessPoints$Devices$Managers {

    /**
     * Package-private, so the request constructors can reach the client as
     * caller.devices.accessPoints.
     */
    final AccessPoints$Devices devices;

    public AccessPoints$Devices$Managers(AccessPoints$Devices caller) {
        devices = caller;
    }

    /**
     * Builds and initializes a request that creates a manager for the given device.
     *
     * @return the request
     *
     * @param deviceId the device ID
     * @param content the request body
     */
    public AccessPoints$Devices$Managers$Create create(java.lang.String deviceId, HalfcourtManager content) {
        // The request is constructed first and then passed through accessPoints.initialize, so
        // every request handed out has been initialized.
        AccessPoints$Devices$Managers$Create result = new AccessPoints$Devices$Managers$Create(this, deviceId, content);
        devices.accessPoints.initialize(result);
        return result;
    }

    /**
     * Builds and initializes a request that deletes a manager of the given device.
     *
     * @return the request
     *
     * @param deviceId the device ID
     * @param managerId the manager ID
     */
    public AccessPoints$Devices$Managers$Delete delete(java.lang.String deviceId, java.lang.String managerId) {
        // Same build-then-initialize order as create.
        AccessPoints$Devices$Managers$Delete result = new AccessPoints$Devices$Managers$Delete(this, deviceId, managerId);
        devices.accessPoints.initialize(result);
        return result;
    }

    /**
     * Builds and initializes a request that lists the managers of the given device.
     *
     * @return the request
     *
     * @param deviceId the device ID
     */
    public AccessPoints$Devices$Managers$List list(java.lang.String deviceId) {
        AccessPoints$Devices$Managers$List result = new AccessPoints$Devices$Managers$List(this, deviceId);
        devices.accessPoints.initialize(result);
        return result;
    }
}

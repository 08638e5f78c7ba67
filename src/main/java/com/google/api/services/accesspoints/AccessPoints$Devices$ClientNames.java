/*
 * Creates delete and update requests for client-name entries, each keyed by an access point id and
 * a shmac value. Every request is initialized through the client before it is returned.
 */
package com.google.api.services.accesspoints;

/**
 * Holds the devices resource; its accessPoints is the client that initializes every request built here.
 */
public class AccessPoints$Devices$ClientNames {
    final AccessPoints$Devices devices;

    public AccessPoints$Devices$ClientNames(AccessPoints$Devices devices) {
        this.devices = devices;
    }

    public AccessPoints$Devices$ClientNames$Delete delete(String accessPointId, String shmac) {
        AccessPoints$Devices$ClientNames$Delete delete = new AccessPoints$Devices$ClientNames$Delete(this, accessPointId, shmac);
        // Construction, with its null checks, comes before initialize, so a missing id fails
        // before any request initializer runs.
        this.devices.accessPoints.initialize(delete);
        return delete;
    }

    public AccessPoints$Devices$ClientNames$Update update(String accessPointId, String shmac) {
        AccessPoints$Devices$ClientNames$Update update = new AccessPoints$Devices$ClientNames$Update(this, accessPointId, shmac);
        this.devices.accessPoints.initialize(update);
        return update;
    }
}

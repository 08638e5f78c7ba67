package com.google.api.services.accesspoints;

/**
 * The "updates" collection of methods.
 */
public class AccessPoints$Devices$Updates {

    /**
     * Returns an instance of {@code com.google.api.services.accesspoints.AccessPoints$Devices$Updates}
     * that provides access to the collection of methods.
     */
    public AccessPoints$Devices$Updates(AccessPoints$Devices devices) {
        this.devices = devices;
    }

    /**
     * This back-reference is how each request reaches the shared accessPoints client.
     */
    final AccessPoints$Devices devices;

    /**
     * Get a list of recommended updates for access points.
     *
     * Create a request for the method "devices.updates.get".
     *
     * This request holds the parameters needed by the accesspoints server. After setting any
     * optional parameters, call the {@link AccessPoints$Devices$Updates$Get#execute()} method to invoke the remote operation.
     *
     * @param board Required. Device board of the access point to update.
     * @param apVersion Required. Version of the access point to update.
     * @return the request
     */
    public AccessPoints$Devices$Updates$Get get(String board, String apVersion) {
        // The request constructor is protected, so callers outside this package get instances
        // through this method.
        AccessPoints$Devices$Updates$Get result = new AccessPoints$Devices$Updates$Get(this, board, apVersion);
        // initialize runs before the request is returned, so callers never hold an uninitialized
        // request.
        this.devices.accessPoints.initialize(result);
        return result;
    }
}

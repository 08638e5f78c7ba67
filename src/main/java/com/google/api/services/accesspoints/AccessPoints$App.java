/*
 * Resource group for the app endpoint: it keeps the client and builds version-check requests,
 * passing each one through the client's initialize before returning it.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.CheckJetstreamAppVersionRequest;

public class AccessPoints$App {
    final AccessPoints accessPoints;

    public AccessPoints$App(AccessPoints accessPoints) {
        this.accessPoints = accessPoints;
    }

    public AccessPoints$App$VersionCheck versionCheck(CheckJetstreamAppVersionRequest request) {
        AccessPoints$App$VersionCheck check = new AccessPoints$App$VersionCheck(this, request);
        this.accessPoints.initialize(check);
        return check;
    }
}

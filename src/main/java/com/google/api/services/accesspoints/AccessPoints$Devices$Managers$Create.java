/*
 * Builds a POST request to v1/devices/{deviceId}/managers whose body is the supplied
 * HalfcourtManager and whose reply is parsed as a HalfcourtManager.
 * AccessPoints$Devices$Managers.create constructs it and initializes it through the shared client,
 * so callers normally get it there rather than through the protected constructor. The device ID is
 * kept in an @Key field whose name matches the path placeholder. setDeviceId can replace it after
 * construction.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.HalfcourtManager;

import unnamed.Preconditions;
import com.google.api.client.util.Key;

public class AccessPoints$Devices$Managers$Create extends AccessPointsRequest<HalfcourtManager> {

    /**
     * The {deviceId} segment lines up by name with the deviceId field below.
     */
    private static final String REST_PATH = "v1/devices/{deviceId}/managers";

    /**
     * Annotated so the value is treated as the deviceId parameter of the request, not as plain
     * object state.
     */
    @Key
    private String deviceId;

    protected AccessPoints$Devices$Managers$Create(AccessPoints$Devices$Managers caller, String deviceId, HalfcourtManager content) {
        // The client is reached through two hops, Managers to Devices to the AccessPoints
        // instance, so all three handles share one client.
        super(caller.devices.accessPoints, "POST", REST_PATH, content, HalfcourtManager.class);
        // The ID goes through Preconditions.checkNotNull with a message naming it as required;
        // content gets no such check here.
        this.deviceId = Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
    }

    /**
     * Setter overrides forward to the superclass and cast back to this class, so chained calls can
     * still reach setDeviceId.
     */
    @Override
    public AccessPoints$Devices$Managers$Create set$Xgafv(String $Xgafv) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$Managers$Create) super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$Managers$Create setAccessToken(String accessToken) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$Managers$Create) super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$Managers$Create setAlt(String alt) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$Managers$Create) super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$Managers$Create setBearerToken(String bearerToken) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$Managers$Create) super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$Managers$Create setCallback(String callback) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$Managers$Create) super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$Managers$Create setFields(String fields) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$Managers$Create) super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$Managers$Create setKey(String key) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$Managers$Create) super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$Managers$Create setOauthToken(String oauthToken) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$Managers$Create) super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$Managers$Create setPp(Boolean pp) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$Managers$Create) super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$Managers$Create setPrettyPrint(Boolean prettyPrint) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$Managers$Create) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$Managers$Create setQuotaUser(String quotaUser) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$Managers$Create) super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$Managers$Create setUploadType(String uploadType) {
        return (com.google.api.services.accesspoints.AccessPoints$Devices$Managers$Create) super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$Managers$Create setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$Managers$Create) super.setUploadProtocol(uploadProtocol);
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Assigns directly, without the checkNotNull call the constructor uses, and returns this for
     * chaining.
     */
    public AccessPoints$Devices$Managers$Create setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Generic parameter setter for names that have no dedicated method, narrowed like the others.
     */
    @Override
    public AccessPoints$Devices$Managers$Create set(String parameterName, Object value) {
        return (AccessPoints$Devices$Managers$Create) super.set(parameterName, value);
    }
}

/*
 * Builds a DELETE request to v1/devices/{deviceId}/managers/{managerId} with no body and an Empty
 * reply type. Both IDs come from AccessPoints$Devices$Managers.delete, which constructs the
 * request and initializes it through the shared client before returning it. Each path placeholder
 * has a @Key field of the same name. Both fields can be replaced later through their setters.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.Empty;

import unnamed.Preconditions;
import com.google.api.client.util.Key;

public class AccessPoints$Devices$Managers$Delete extends AccessPointsRequest<Empty> {

    /**
     * There are two placeholders, so both deviceId and managerId must be set for the path to be
     * complete; for example, deviceId d1 and managerId m1 would give v1/devices/d1/managers/m1.
     */
    private static final String REST_PATH = "v1/devices/{deviceId}/managers/{managerId}";

    @Key
    private String deviceId;

    @Key
    private String managerId;

    protected AccessPoints$Devices$Managers$Delete(AccessPoints$Devices$Managers caller, String deviceId, String managerId) {
        // Content is null because this DELETE carries no body; Empty.class is the type the reply
        // is parsed into.
        super(caller.devices.accessPoints, "DELETE", REST_PATH, null, Empty.class);
        // The two IDs are checked in order with Preconditions.checkNotNull, deviceId first, each
        // with its own required-parameter message.
        this.deviceId = Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
        this.managerId = Preconditions.checkNotNull(managerId, "Required parameter managerId must be specified.");
    }

    /**
     * Each setter override calls the superclass setter and casts the result to this class so
     * chains keep this type; the cast depends on the superclass handing back the same object.
     */
    @Override
    public AccessPoints$Devices$Managers$Delete set$Xgafv(String $Xgafv) {
        return (AccessPoints$Devices$Managers$Delete) super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$Managers$Delete setAccessToken(String accessToken) {
        return (AccessPoints$Devices$Managers$Delete) super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$Managers$Delete setAlt(String alt) {
        return (AccessPoints$Devices$Managers$Delete) super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$Managers$Delete setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$Managers$Delete) super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$Managers$Delete setCallback(String callback) {
        return (AccessPoints$Devices$Managers$Delete) super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$Managers$Delete setFields(String fields) {
        return (AccessPoints$Devices$Managers$Delete) super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$Managers$Delete setKey(String key) {
        return (AccessPoints$Devices$Managers$Delete) super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$Managers$Delete setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$Managers$Delete) super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$Managers$Delete setPp(Boolean pp) {
        return (AccessPoints$Devices$Managers$Delete) super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$Managers$Delete setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$Managers$Delete) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$Managers$Delete setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$Managers$Delete) super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$Managers$Delete setUploadType(String uploadType) {
        return (AccessPoints$Devices$Managers$Delete) super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$Managers$Delete setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$Managers$Delete) super.setUploadProtocol(uploadProtocol);
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Unlike the constructor, these ID setters assign without checkNotNull and return this.
     */
    public AccessPoints$Devices$Managers$Delete setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getManagerId() {
        return managerId;
    }

    public AccessPoints$Devices$Managers$Delete setManagerId(String managerId) {
        this.managerId = managerId;
        return this;
    }

    /**
     * Narrowed generic setter for parameters without a dedicated method.
     */
    @Override
    public AccessPoints$Devices$Managers$Delete set(String parameterName, Object value) {
        return (AccessPoints$Devices$Managers$Delete) super.set(parameterName, value);
    }
}

/*
 * Describes one DELETE call on a single device, expecting a HalfcourtDeleteDeviceResponse. The
 * device is addressed by one path value, and the call sends no body. The deviceId field carries
 * the same name as the {deviceId} placeholder in the path template. The chained setters forward
 * standard parameters to the superclass and cast back to this type, so configuration calls can be
 * strung together on the returned request.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.HalfcourtDeleteDeviceResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$Delete extends AccessPointsRequest<HalfcourtDeleteDeviceResponse> {
    private static final String REST_PATH = "v1/devices/{deviceId}";
    /**
     * Required. The constructor sets it after a null check, and setDeviceId or set("deviceId",
     * ...) can replace it later.
     */
    @Key
    private String deviceId;

    protected AccessPoints$Devices$Delete(AccessPoints$Devices devices, String deviceId) {
        // The client comes from devices.accessPoints. Null content means no body is sent.
        super(devices.accessPoints, "DELETE", "v1/devices/{deviceId}", null, HalfcourtDeleteDeviceResponse.class);
        // checkNotNull hands back the argument that is stored, so a null deviceId is reported here
        // with the given message.
        this.deviceId = Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
    }

    @Override
    public AccessPoints$Devices$Delete set$Xgafv(String xgafv) {
        // The cast holds while the superclass setter returns this request; the overrides that
        // follow share that shape.
        return (AccessPoints$Devices$Delete)super.set$Xgafv(xgafv);
    }

    @Override
    public AccessPoints$Devices$Delete setAccessToken(String accessToken) {
        return (AccessPoints$Devices$Delete)super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$Delete setAlt(String alt) {
        return (AccessPoints$Devices$Delete)super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$Delete setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$Delete)super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$Delete setCallback(String callback) {
        return (AccessPoints$Devices$Delete)super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$Delete setFields(String fields) {
        return (AccessPoints$Devices$Delete)super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$Delete setKey(String key) {
        return (AccessPoints$Devices$Delete)super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$Delete setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$Delete)super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$Delete setPp(Boolean pp) {
        return (AccessPoints$Devices$Delete)super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$Delete setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$Delete)super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$Delete setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$Delete)super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$Delete setUploadType(String uploadType) {
        return (AccessPoints$Devices$Delete)super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$Delete setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$Delete)super.setUploadProtocol(uploadProtocol);
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Unlike the constructor, this setter does not check for null.
     */
    public AccessPoints$Devices$Delete setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @Override
    public AccessPoints$Devices$Delete set(String fieldName, Object value) {
        // Passing "deviceId" writes the same field as setDeviceId; other names are stored as extra
        // entries.
        return (AccessPoints$Devices$Delete)super.set(fieldName, value);
    }
}

/*
 * Describes a PUT to one device's path that sends a DeviceProperties body and reads an
 * UpdateDeviceResponse. Unlike the other device calls, it keys the path by deviceId rather than
 * accessPointId, so its @Key field and placeholder use that name. The setters defer to
 * AccessPointsRequest and cast back, letting options chain on this type before execution.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.DeviceProperties;
import com.google.api.services.accesspoints.model.UpdateDeviceResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$Update extends AccessPointsRequest<UpdateDeviceResponse> {

    /**
     * {deviceId} is filled from the keyed field of the same name below, so a rename must touch
     * both.
     */
    private static final String REST_PATH = "v1/devices/{deviceId}";

    @Key
    private String deviceId;

    protected AccessPoints$Devices$Update(AccessPoints$Devices devices, String deviceId, DeviceProperties content) {
        // PUT with the DeviceProperties as body, sent through the AccessPoints client held by the
        // devices resource.
        super(devices.accessPoints, "PUT", REST_PATH, content, UpdateDeviceResponse.class);
        // The message names deviceId as required; the field holds whatever
        // Preconditions.checkNotNull returns.
        this.deviceId = Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
    }

    /**
     * Narrows the return type by cast; the other standard-parameter setters repeat it.
     */
    @Override
    public AccessPoints$Devices$Update set$Xgafv(String $Xgafv) {
        return (AccessPoints$Devices$Update)super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$Update setAccessToken(String accessToken) {
        return (AccessPoints$Devices$Update)super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$Update setAlt(String alt) {
        return (AccessPoints$Devices$Update)super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$Update setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$Update)super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$Update setCallback(String callback) {
        return (AccessPoints$Devices$Update)super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$Update setFields(String fields) {
        return (AccessPoints$Devices$Update)super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$Update setKey(String key) {
        return (AccessPoints$Devices$Update)super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$Update setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$Update)super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$Update setPp(Boolean pp) {
        return (AccessPoints$Devices$Update)super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$Update setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$Update)super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$Update setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$Update)super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$Update setUploadType(String uploadType) {
        return (AccessPoints$Devices$Update)super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$Update setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$Update)super.setUploadProtocol(uploadProtocol);
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * No null check, unlike the constructor; the new id replaces the one put into the path.
     */
    public AccessPoints$Devices$Update setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Generic parameter setter routed through the superclass and cast back to this class.
     */
    @Override
    public AccessPoints$Devices$Update set(String parameterName, Object value) {
        return (AccessPoints$Devices$Update)super.set(parameterName, value);
    }

}

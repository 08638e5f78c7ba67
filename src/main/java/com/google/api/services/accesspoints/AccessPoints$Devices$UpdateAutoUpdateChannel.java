package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.AutoUpdateChannel;
import com.google.api.services.accesspoints.model.UpdateAutoUpdateChannelResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
 * The method updates the auto update channel of an access point.
 *
 * Create a request for the method "devices.UpdateAutoUpdateChannel".
 *
 * This request holds the parameters needed by the accesspoints server.  After setting any optional
 * parameters, call the {@link AccessPoints$Devices$UpdateAutoUpdateChannel#execute()} method to invoke the remote
 * operation.
 */
public class AccessPoints$Devices$UpdateAutoUpdateChannel extends AccessPointsRequest<UpdateAutoUpdateChannelResponse> {

/**
 * The {deviceId} placeholder has the same name as the deviceId field below. Renaming one without
 * the other leaves the path and the field out of step.
 */
private static final String REST_PATH = "v1/devices/{deviceId}/autoUpdateChannel";

/**
 * @param devices the devices collection this request belongs to
 * @param deviceId Required. Device ID of access point.
 * @param content the {@link com.google.api.services.accesspoints.model.AutoUpdateChannel}
 */
protected AccessPoints$Devices$UpdateAutoUpdateChannel(AccessPoints$Devices devices, String deviceId, AutoUpdateChannel content) {
    // Sends an HTTP PUT with the AutoUpdateChannel as the body, and the reply is read into
    // UpdateAutoUpdateChannelResponse. The client comes from the devices collection, so every
    // request made through it shares that client.
    super(devices.accessPoints, "PUT", REST_PATH, content, UpdateAutoUpdateChannelResponse.class);
    // The constructor stores the result of p.f, not the raw argument, and passes a message that
    // names deviceId.
    this.deviceId = Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
}

/**
 * Each override below only narrows the return type. Chained setters then keep this request type,
 * and execute still yields UpdateAutoUpdateChannelResponse.
 */
@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel set$Xgafv(java.lang.String $Xgafv) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.set$Xgafv($Xgafv);
}

@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel setAccessToken(java.lang.String accessToken) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.setAccessToken(accessToken);
}

@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel setAlt(java.lang.String alt) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.setAlt(alt);
}

@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel setBearerToken(java.lang.String bearerToken) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.setBearerToken(bearerToken);
}

@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel setCallback(java.lang.String callback) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.setCallback(callback);
}

@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel setFields(java.lang.String fields) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.setFields(fields);
}

@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel setKey(java.lang.String key) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.setKey(key);
}

@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel setOauthToken(java.lang.String oauthToken) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.setOauthToken(oauthToken);
}

@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel setPp(java.lang.Boolean pp) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.setPp(pp);
}

@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.setPrettyPrint(prettyPrint);
}

@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel setQuotaUser(java.lang.String quotaUser) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.setQuotaUser(quotaUser);
}

@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel setUploadType(java.lang.String uploadType) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.setUploadType(uploadType);
}

@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel setUploadProtocol(java.lang.String uploadProtocol) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.setUploadProtocol(uploadProtocol);
}

/** Required. Device ID of access point. */
@Key
private java.lang.String deviceId;

/** Required. Device ID of access point.
 */
public java.lang.String getDeviceId() {
    return deviceId;
}

/** Required. Device ID of access point. */
public AccessPoints$Devices$UpdateAutoUpdateChannel setDeviceId(java.lang.String deviceId) {
    // Unlike the constructor, this setter stores the value exactly as given, with no check.
    this.deviceId = deviceId;
    return this;
}

/**
 * Narrows the return type of the generic setter, in the same way as the named setters above.
 */
@Override
public AccessPoints$Devices$UpdateAutoUpdateChannel set(String parameterName, Object value) {
    return (AccessPoints$Devices$UpdateAutoUpdateChannel) super.set(parameterName, value);
}
}

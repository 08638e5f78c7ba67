package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.UpdateBridgeModeStateResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
 * The method updates the bridge mode configuration of access point.
 *
 * Create a request for the method "devices.UpdateBridgeMode".
 *
 * This request holds the parameters needed by the accesspoints server.  After setting any optional
 * parameters, call the {@link AccessPoints$Devices$UpdateBridgeMode#execute()} method to invoke the remote operation.
 */
public class AccessPoints$Devices$UpdateBridgeMode extends AccessPointsRequest<UpdateBridgeModeStateResponse> {

/**
 * The {deviceId} placeholder has the same name as the deviceId field below. enableBridgeMode has
 * no placeholder, so it never becomes part of the path.
 */
private static final String REST_PATH = "v1/devices/{deviceId}/bridgeMode";

/**
 * @param devices the devices collection this request belongs to
 * @param deviceId Required. Device ID of access point.
 */
protected AccessPoints$Devices$UpdateBridgeMode(AccessPoints$Devices devices, String deviceId) {
    // Passes null as content, unlike the other update requests here, which send a model body. The
    // bridge mode choice travels only in the enableBridgeMode field.
    super(devices.accessPoints, "PUT", REST_PATH, null, UpdateBridgeModeStateResponse.class);
    // The constructor stores the result of p.f, not the raw argument. Only deviceId is taken here;
    // enableBridgeMode stays unset until its setter is called.
    this.deviceId = Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
}

/**
 * Each override below only narrows the return type, so chained setters keep this request type up
 * to execute.
 */
@Override
public AccessPoints$Devices$UpdateBridgeMode set$Xgafv(java.lang.String $Xgafv) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.set$Xgafv($Xgafv);
}

@Override
public AccessPoints$Devices$UpdateBridgeMode setAccessToken(java.lang.String accessToken) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.setAccessToken(accessToken);
}

@Override
public AccessPoints$Devices$UpdateBridgeMode setAlt(java.lang.String alt) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.setAlt(alt);
}

@Override
public AccessPoints$Devices$UpdateBridgeMode setBearerToken(java.lang.String bearerToken) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.setBearerToken(bearerToken);
}

@Override
public AccessPoints$Devices$UpdateBridgeMode setCallback(java.lang.String callback) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.setCallback(callback);
}

@Override
public AccessPoints$Devices$UpdateBridgeMode setFields(java.lang.String fields) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.setFields(fields);
}

@Override
public AccessPoints$Devices$UpdateBridgeMode setKey(java.lang.String key) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.setKey(key);
}

@Override
public AccessPoints$Devices$UpdateBridgeMode setOauthToken(java.lang.String oauthToken) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.setOauthToken(oauthToken);
}

@Override
public AccessPoints$Devices$UpdateBridgeMode setPp(java.lang.Boolean pp) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.setPp(pp);
}

@Override
public AccessPoints$Devices$UpdateBridgeMode setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.setPrettyPrint(prettyPrint);
}

@Override
public AccessPoints$Devices$UpdateBridgeMode setQuotaUser(java.lang.String quotaUser) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.setQuotaUser(quotaUser);
}

@Override
public AccessPoints$Devices$UpdateBridgeMode setUploadType(java.lang.String uploadType) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.setUploadType(uploadType);
}

@Override
public AccessPoints$Devices$UpdateBridgeMode setUploadProtocol(java.lang.String uploadProtocol) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.setUploadProtocol(uploadProtocol);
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
public AccessPoints$Devices$UpdateBridgeMode setDeviceId(java.lang.String deviceId) {
    // Unlike the constructor, this setter stores the value exactly as given, with no check.
    this.deviceId = deviceId;
    return this;
}

/** Optional. Enable bridge mode for the access point. */
@Key
private java.lang.Boolean enableBridgeMode;

/** Optional. Enable bridge mode for the access point.
 */
public java.lang.Boolean getEnableBridgeMode() {
    // Returns null when setEnableBridgeMode was never called.
    return enableBridgeMode;
}

/** Optional. Enable bridge mode for the access point. */
public AccessPoints$Devices$UpdateBridgeMode setEnableBridgeMode(java.lang.Boolean enableBridgeMode) {
    // This is a boxed Boolean, so it has three states. Null leaves the value unset, which is not
    // the same as an explicit false.
    this.enableBridgeMode = enableBridgeMode;
    return this;
}

/**
 * Narrows the return type of the generic setter, like the named setters above.
 */
@Override
public AccessPoints$Devices$UpdateBridgeMode set(String parameterName, Object value) {
    return (AccessPoints$Devices$UpdateBridgeMode) super.set(parameterName, value);
}
}

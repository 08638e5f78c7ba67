package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.DhcpServerConfig;
import com.google.api.services.accesspoints.model.UpdateDhcpServerConfigResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
 * The method updates the DHCP configuration of accessPoint's Gateway.
 *
 * Create a request for the method "devices.UpdateDhcpServerConfig".
 *
 * This request holds the parameters needed by the accesspoints server.  After setting any optional
 * parameters, call the {@link AccessPoints$Devices$UpdateDhcpServerConfig#execute()} method to invoke the remote
 * operation.
 */
public class AccessPoints$Devices$UpdateDhcpServerConfig extends AccessPointsRequest<UpdateDhcpServerConfigResponse> {

/**
 * The {deviceId} placeholder has the same name as the deviceId field below. Renaming one without
 * the other leaves the path and the field out of step.
 */
private static final String REST_PATH = "v1/devices/{deviceId}/dhcpServerConfig";

/**
 * @param devices the devices collection this request belongs to
 * @param deviceId Required. Device ID of access point.
 * @param content the {@link com.google.api.services.accesspoints.model.DhcpServerConfig}
 */
protected AccessPoints$Devices$UpdateDhcpServerConfig(AccessPoints$Devices devices, String deviceId, DhcpServerConfig content) {
    // Sends an HTTP PUT with the DhcpServerConfig as the body, and the reply is read into
    // UpdateDhcpServerConfigResponse. The client comes from the devices collection and is shared.
    super(devices.accessPoints, "PUT", REST_PATH, content, UpdateDhcpServerConfigResponse.class);
    // The constructor stores the result of p.f, not the raw argument, and passes a message that
    // names deviceId.
    this.deviceId = Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
}

/**
 * Each override below only narrows the return type. Chained setters then keep this request type,
 * and execute still yields UpdateDhcpServerConfigResponse.
 */
@Override
public AccessPoints$Devices$UpdateDhcpServerConfig set$Xgafv(java.lang.String $Xgafv) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.set$Xgafv($Xgafv);
}

@Override
public AccessPoints$Devices$UpdateDhcpServerConfig setAccessToken(java.lang.String accessToken) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.setAccessToken(accessToken);
}

@Override
public AccessPoints$Devices$UpdateDhcpServerConfig setAlt(java.lang.String alt) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.setAlt(alt);
}

@Override
public AccessPoints$Devices$UpdateDhcpServerConfig setBearerToken(java.lang.String bearerToken) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.setBearerToken(bearerToken);
}

@Override
public AccessPoints$Devices$UpdateDhcpServerConfig setCallback(java.lang.String callback) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.setCallback(callback);
}

@Override
public AccessPoints$Devices$UpdateDhcpServerConfig setFields(java.lang.String fields) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.setFields(fields);
}

@Override
public AccessPoints$Devices$UpdateDhcpServerConfig setKey(java.lang.String key) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.setKey(key);
}

@Override
public AccessPoints$Devices$UpdateDhcpServerConfig setOauthToken(java.lang.String oauthToken) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.setOauthToken(oauthToken);
}

@Override
public AccessPoints$Devices$UpdateDhcpServerConfig setPp(java.lang.Boolean pp) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.setPp(pp);
}

@Override
public AccessPoints$Devices$UpdateDhcpServerConfig setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.setPrettyPrint(prettyPrint);
}

@Override
public AccessPoints$Devices$UpdateDhcpServerConfig setQuotaUser(java.lang.String quotaUser) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.setQuotaUser(quotaUser);
}

@Override
public AccessPoints$Devices$UpdateDhcpServerConfig setUploadType(java.lang.String uploadType) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.setUploadType(uploadType);
}

@Override
public AccessPoints$Devices$UpdateDhcpServerConfig setUploadProtocol(java.lang.String uploadProtocol) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.setUploadProtocol(uploadProtocol);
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
public AccessPoints$Devices$UpdateDhcpServerConfig setDeviceId(java.lang.String deviceId) {
    // Unlike the constructor, this setter stores the value exactly as given, with no check.
    this.deviceId = deviceId;
    return this;
}

/**
 * Narrows the return type of the generic setter, in the same way as the named setters above.
 */
@Override
public AccessPoints$Devices$UpdateDhcpServerConfig set(String parameterName, Object value) {
    return (AccessPoints$Devices$UpdateDhcpServerConfig) super.set(parameterName, value);
}
}

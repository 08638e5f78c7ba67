package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.DnsConfig;
import com.google.api.services.accesspoints.model.UpdateDnsResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
 * The method updates the DNS configuration of accessPoint's Gateway.
 *
 * Create a request for the method "devices.UpdateDnsConfig".
 *
 * This request holds the parameters needed by the accesspoints server.  After setting any optional
 * parameters, call the {@link AccessPoints$Devices$UpdateDnsConfig#execute()} method to invoke the remote operation.
 */
public class AccessPoints$Devices$UpdateDnsConfig extends AccessPointsRequest<UpdateDnsResponse> {

/**
 * The {deviceId} placeholder has the same name as the deviceId field below. Renaming one without
 * the other leaves the path and the field out of step.
 */
private static final String REST_PATH = "v1/devices/{deviceId}/dnsConfig";

/**
 * @param devices the devices collection this request belongs to
 * @param deviceId Required. Device ID of access point.
 * @param content the {@link com.google.api.services.accesspoints.model.DnsConfig}
 */
protected AccessPoints$Devices$UpdateDnsConfig(AccessPoints$Devices devices, String deviceId, DnsConfig content) {
    // Sends an HTTP PUT with the DnsConfig as the body, and the reply is read into
    // UpdateDnsResponse. The client comes from the devices collection and is shared.
    super(devices.accessPoints, "PUT", REST_PATH, content, UpdateDnsResponse.class);
    // The constructor stores the result of p.f, not the raw argument, and passes a message that
    // names deviceId.
    this.deviceId = Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
}

/**
 * Each override below only narrows the return type, so chained setters keep this request type up
 * to execute.
 */
@Override
public AccessPoints$Devices$UpdateDnsConfig set$Xgafv(java.lang.String $Xgafv) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.set$Xgafv($Xgafv);
}

@Override
public AccessPoints$Devices$UpdateDnsConfig setAccessToken(java.lang.String accessToken) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.setAccessToken(accessToken);
}

@Override
public AccessPoints$Devices$UpdateDnsConfig setAlt(java.lang.String alt) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.setAlt(alt);
}

@Override
public AccessPoints$Devices$UpdateDnsConfig setBearerToken(java.lang.String bearerToken) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.setBearerToken(bearerToken);
}

@Override
public AccessPoints$Devices$UpdateDnsConfig setCallback(java.lang.String callback) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.setCallback(callback);
}

@Override
public AccessPoints$Devices$UpdateDnsConfig setFields(java.lang.String fields) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.setFields(fields);
}

@Override
public AccessPoints$Devices$UpdateDnsConfig setKey(java.lang.String key) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.setKey(key);
}

@Override
public AccessPoints$Devices$UpdateDnsConfig setOauthToken(java.lang.String oauthToken) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.setOauthToken(oauthToken);
}

@Override
public AccessPoints$Devices$UpdateDnsConfig setPp(java.lang.Boolean pp) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.setPp(pp);
}

@Override
public AccessPoints$Devices$UpdateDnsConfig setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.setPrettyPrint(prettyPrint);
}

@Override
public AccessPoints$Devices$UpdateDnsConfig setQuotaUser(java.lang.String quotaUser) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.setQuotaUser(quotaUser);
}

@Override
public AccessPoints$Devices$UpdateDnsConfig setUploadType(java.lang.String uploadType) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.setUploadType(uploadType);
}

@Override
public AccessPoints$Devices$UpdateDnsConfig setUploadProtocol(java.lang.String uploadProtocol) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.setUploadProtocol(uploadProtocol);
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
public AccessPoints$Devices$UpdateDnsConfig setDeviceId(java.lang.String deviceId) {
    // Unlike the constructor, this setter stores the value exactly as given, with no check.
    this.deviceId = deviceId;
    return this;
}

/**
 * Narrows the return type of the generic setter, in the same way as the named setters above.
 */
@Override
public AccessPoints$Devices$UpdateDnsConfig set(String parameterName, Object value) {
    return (AccessPoints$Devices$UpdateDnsConfig) super.set(parameterName, value);
}
}

/*
 * Builds one PUT request that sends a DefaultPrioritizedClientDevice body to a path keyed by an
 * access point id and reads the reply as UpdateDefaultPrioritizedClientDeviceResponse. The
 * protected constructor takes the owning devices collection, whose client the request reuses, and
 * fixes the required id at creation. Every parameter setter returns this concrete type, so calls
 * can be chained up to the inherited execute().
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.DefaultPrioritizedClientDevice;
import com.google.api.services.accesspoints.model.UpdateDefaultPrioritizedClientDeviceResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

/**
 * The method updates the default prioritized client device on an access point.
 *
 * Create a request for the method "devices.UpdateDefaultPrioritizedClientDevice".
 *
 * This request holds the parameters needed by the accesspoints server.  After setting any optional
 * parameters, call the {@link AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice#execute()} method to invoke the
 * remote operation.
 */
public class AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice
        extends AccessPointsRequest<UpdateDefaultPrioritizedClientDeviceResponse> {

private static final String REST_PATH = "v1/devices/{accessPointId}/defaultPrioritizedClientDevice";

/**
 * @param devices the devices collection this request belongs to
 * @param accessPointId Required. Device ID of access point.
 * @param content the {@link com.google.api.services.accesspoints.model.DefaultPrioritizedClientDevice}
 */
protected AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice(AccessPoints$Devices devices, String accessPointId, DefaultPrioritizedClientDevice content) {
    // The client comes from the devices collection, the content object becomes the request body,
    // and the class literal tells the base request what type to parse the reply into.
    super(devices.accessPoints, "PUT", REST_PATH, content, UpdateDefaultPrioritizedClientDeviceResponse.class);
    // The id is assigned only after super() returns and is checked against null here, so a request
    // cannot be built without one.
    this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
}

/**
 * Each override only calls the base setter and casts its result back, which works because the base
 * setter returns this same object; without the override a chain would drop to the base type.
 */
@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice set$Xgafv(java.lang.String $Xgafv) {
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.set$Xgafv($Xgafv);
}

@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice setAccessToken(java.lang.String accessToken) {
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.setAccessToken(accessToken);
}

@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice setAlt(java.lang.String alt) {
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.setAlt(alt);
}

@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice setBearerToken(java.lang.String bearerToken) {
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.setBearerToken(bearerToken);
}

@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice setCallback(java.lang.String callback) {
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.setCallback(callback);
}

@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice setFields(java.lang.String fields) {
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.setFields(fields);
}

@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice setKey(java.lang.String key) {
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.setKey(key);
}

@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice setOauthToken(java.lang.String oauthToken) {
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.setOauthToken(oauthToken);
}

@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice setPp(java.lang.Boolean pp) {
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.setPp(pp);
}

@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice setPrettyPrint(java.lang.Boolean prettyPrint) {
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.setPrettyPrint(prettyPrint);
}

@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice setQuotaUser(java.lang.String quotaUser) {
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.setQuotaUser(quotaUser);
}

@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice setUploadType(java.lang.String uploadType) {
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.setUploadType(uploadType);
}

/**
 * This is the last of the standard query-parameter setters; all of them keep the cast-and-return
 * pattern.
 */
@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice setUploadProtocol(java.lang.String uploadProtocol) {
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.setUploadProtocol(uploadProtocol);
}

/** Required. Device ID of access point. */
@Key
private java.lang.String accessPointId;

/** Required. Device ID of access point.
 */
public java.lang.String getAccessPointId() {
    // Returns the id given to the constructor or to the most recent setAccessPointId call.
    return accessPointId;
}

/** Required. Device ID of access point. */
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice setAccessPointId(java.lang.String accessPointId) {
    // Replaces the id used to fill the path; the constructor's null check is not repeated here.
    this.accessPointId = accessPointId;
    return this;
}

@Override
public AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice set(String parameterName, Object value) {
    // The generic setter for parameters without their own method also returns this type, so it can
    // sit anywhere in a chain.
    return (AccessPoints$Devices$UpdateDefaultPrioritizedClientDevice) super.set(parameterName, value);
}
}

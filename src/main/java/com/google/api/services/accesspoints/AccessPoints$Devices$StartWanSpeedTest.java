/*
 * Describes a POST without a body to the startWanSpeedTest path of one access point, with the
 * reply read into a StartWanSpeedTestResponse. The id given to the protected constructor becomes a
 * @Key field, and the client library takes the placeholder's value from it by name when forming
 * the path. Every typed setter and set(name, value) defers to AccessPointsRequest and casts back,
 * so a caller can chain options and then execute this request.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.StartWanSpeedTestResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$StartWanSpeedTest extends AccessPointsRequest<StartWanSpeedTestResponse> {

    /**
     * If the field below were renamed, the {accessPointId} placeholder here would no longer match
     * a keyed field, so the two names change together.
     */
    private static final String REST_PATH = "v1/devices/{accessPointId}/startWanSpeedTest";

    @Key
    private String accessPointId;

    /**
     * The constructor is protected, and the client comes from devices.accessPoints.
     */
    protected AccessPoints$Devices$StartWanSpeedTest(AccessPoints$Devices devices, String accessPointId) {
        // Passing null content makes this a bodiless POST, built on the client reached through
        // devices.accessPoints.
        super(devices.accessPoints, "POST", REST_PATH, null, StartWanSpeedTestResponse.class);
        // Required id: it goes through Preconditions.checkNotNull with a message naming it, and
        // the returned value is stored.
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
    }

    /**
     * The cast only narrows the superclass's return type; the overrides that follow do the same
     * for each standard parameter.
     */
    @Override
    public AccessPoints$Devices$StartWanSpeedTest set$Xgafv(String $Xgafv) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$StartWanSpeedTest setAccessToken(String accessToken) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$StartWanSpeedTest setAlt(String alt) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$StartWanSpeedTest setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$StartWanSpeedTest setCallback(String callback) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$StartWanSpeedTest setFields(String fields) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$StartWanSpeedTest setKey(String key) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$StartWanSpeedTest setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$StartWanSpeedTest setPp(Boolean pp) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$StartWanSpeedTest setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$StartWanSpeedTest setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$StartWanSpeedTest setUploadType(String uploadType) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$StartWanSpeedTest setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.setUploadProtocol(uploadProtocol);
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Stores the new id as given, null included, since no check is made here.
     */
    public AccessPoints$Devices$StartWanSpeedTest setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
        return this;
    }

    /**
     * Name-value setter passed to the superclass, cast back for chaining.
     */
    @Override
    public AccessPoints$Devices$StartWanSpeedTest set(String parameterName, Object value) {
        return (AccessPoints$Devices$StartWanSpeedTest)super.set(parameterName, value);
    }

}

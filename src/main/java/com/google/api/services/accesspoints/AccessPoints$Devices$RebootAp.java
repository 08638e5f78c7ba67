/*
 * Describes a POST with no body to the rebootAp path of one access point, with the reply read into
 * a RebootApResponse. The access point id, required at construction, is kept in a @Key field that
 * the client library uses to fill the {accessPointId} placeholder in the path. All parameter
 * setters defer to AccessPointsRequest and cast back, so chained calls keep this type up to
 * execution.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.RebootApResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$RebootAp extends AccessPointsRequest<RebootApResponse> {

    private static final String REST_PATH = "v1/devices/{accessPointId}/rebootAp";

    @Key
    private String accessPointId;

    /**
     * The constructor is protected, and the client comes from devices.accessPoints.
     */
    protected AccessPoints$Devices$RebootAp(AccessPoints$Devices devices, String accessPointId) {
        // Null is passed as the content, so the POST carries no body; the only inputs are the id
        // in the path plus any standard parameters set later.
        super(devices.accessPoints, "POST", REST_PATH, null, RebootApResponse.class);
        // Preconditions.checkNotNull is given a message naming the id as required, and its return
        // value is what the field holds.
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
    }

    /**
     * Return type narrowed by cast so chains stay on RebootAp; each setter below follows the same
     * pattern.
     */
    @Override
    public AccessPoints$Devices$RebootAp set$Xgafv(String $Xgafv) {
        return (AccessPoints$Devices$RebootAp)super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$RebootAp setAccessToken(String accessToken) {
        return (AccessPoints$Devices$RebootAp)super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$RebootAp setAlt(String alt) {
        return (AccessPoints$Devices$RebootAp)super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$RebootAp setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$RebootAp)super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$RebootAp setCallback(String callback) {
        return (AccessPoints$Devices$RebootAp)super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$RebootAp setFields(String fields) {
        return (AccessPoints$Devices$RebootAp)super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$RebootAp setKey(String key) {
        return (AccessPoints$Devices$RebootAp)super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$RebootAp setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$RebootAp)super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$RebootAp setPp(Boolean pp) {
        return (AccessPoints$Devices$RebootAp)super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$RebootAp setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$RebootAp)super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$RebootAp setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$RebootAp)super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$RebootAp setUploadType(String uploadType) {
        return (AccessPoints$Devices$RebootAp)super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$RebootAp setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$RebootAp)super.setUploadProtocol(uploadProtocol);
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Swaps the target access point after construction, without the constructor's null check.
     */
    public AccessPoints$Devices$RebootAp setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
        return this;
    }

    /**
     * Generic parameter setter, cast back like the typed ones.
     */
    @Override
    public AccessPoints$Devices$RebootAp set(String parameterName, Object value) {
        return (AccessPoints$Devices$RebootAp)super.set(parameterName, value);
    }

}

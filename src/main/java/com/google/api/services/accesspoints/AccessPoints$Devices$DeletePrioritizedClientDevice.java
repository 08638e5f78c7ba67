/*
 * Describes one DELETE call on the prioritizedClientDevice path of an access point, expecting a
 * DeletePrioritizedClientDeviceResponse. The call sends no body. Its only request-specific state
 * is the access point id, whose field name matches the {accessPointId} placeholder in the path
 * template. The remaining members forward the standard parameters to the superclass and cast back
 * to this type, so a caller can chain configuration calls on the returned request.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.DeletePrioritizedClientDeviceResponse;

import com.google.api.client.util.Key;
import unnamed.Preconditions;

public class AccessPoints$Devices$DeletePrioritizedClientDevice extends AccessPointsRequest<DeletePrioritizedClientDeviceResponse> {
    private static final String REST_PATH = "v1/devices/{accessPointId}/prioritizedClientDevice";
    /**
     * Required path value. The constructor sets it after a null check, and setAccessPointId or
     * set("accessPointId", ...) can replace it later.
     */
    @Key
    private String accessPointId;

    protected AccessPoints$Devices$DeletePrioritizedClientDevice(AccessPoints$Devices devices, String accessPointId) {
        // The client comes from devices.accessPoints. Null content means the request has no body.
        super(devices.accessPoints, "DELETE", "v1/devices/{accessPointId}/prioritizedClientDevice", null, DeletePrioritizedClientDeviceResponse.class);
        // Because checkNotNull hands back its argument, the check and the assignment happen in one
        // step; a null id is reported while the request is being built.
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice set$Xgafv(String xgafv) {
        // Casting back to this type keeps chained calls on this class; it holds while the
        // superclass returns this request.
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.set$Xgafv(xgafv);
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice setAccessToken(String accessToken) {
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice setAlt(String alt) {
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice setCallback(String callback) {
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice setFields(String fields) {
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice setKey(String key) {
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice setPp(Boolean pp) {
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice setUploadType(String uploadType) {
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.setUploadProtocol(uploadProtocol);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    /**
     * No null check is done here, unlike in the constructor.
     */
    public AccessPoints$Devices$DeletePrioritizedClientDevice setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
        return this;
    }

    @Override
    public AccessPoints$Devices$DeletePrioritizedClientDevice set(String fieldName, Object value) {
        // A field name of accessPointId writes the path value; any other name is stored as an
        // extra entry.
        return (AccessPoints$Devices$DeletePrioritizedClientDevice)super.set(fieldName, value);
    }
}

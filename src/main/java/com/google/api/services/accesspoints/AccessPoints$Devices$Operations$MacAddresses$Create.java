/*
 * Builds a POST request to v1/devices/{accessPointId}/operations/macAddresses whose body is a
 * CreateOperationForListMacAddressesRequest. The reply is parsed as a
 * CreateOperationForListMacAddressesResponse. AccessPoints$Devices$Operations$MacAddresses.create
 * creates it, passing its deviceId argument in as the accessPointId here, and then initializes the
 * request through the shared client. The path placeholder is filled from the @Key field of the
 * same name, which setAccessPointId can replace.
 */
package com.google.api.services.accesspoints;

import com.google.api.services.accesspoints.model.CreateOperationForListMacAddressesRequest;
import com.google.api.services.accesspoints.model.CreateOperationForListMacAddressesResponse;

import unnamed.Preconditions;
import com.google.api.client.util.Key;

public class AccessPoints$Devices$Operations$MacAddresses$Create extends AccessPointsRequest<CreateOperationForListMacAddressesResponse> {

    /**
     * The placeholder is named accessPointId, not deviceId, so the field and setter use that name
     * even though the caller's parameter is deviceId.
     */
    private static final String REST_PATH = "v1/devices/{accessPointId}/operations/macAddresses";

    /**
     * Annotated so its name, accessPointId, pairs with the placeholder in REST_PATH.
     */
    @Key
    private String accessPointId;

    protected AccessPoints$Devices$Operations$MacAddresses$Create(AccessPoints$Devices$Operations$MacAddresses caller,
                                                               String accessPointId, CreateOperationForListMacAddressesRequest content) {
        // The client is reached through three hops, MacAddresses to Operations to Devices to
        // AccessPoints; content is forwarded as the POST body and is not checked here.
        super(caller.operations.devices.accessPoints, "POST", REST_PATH, content, CreateOperationForListMacAddressesResponse.class);
        // Only the ID is checked, through Preconditions.checkNotNull with a required-parameter
        // message.
        this.accessPointId = Preconditions.checkNotNull(accessPointId, "Required parameter accessPointId must be specified.");
    }

    /**
     * Each setter override forwards to the superclass and casts back to this class so chains keep
     * this type; the cast depends on the superclass returning the same object.
     */
    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create set$Xgafv(String $Xgafv) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.set$Xgafv($Xgafv);
    }

    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create setAccessToken(String accessToken) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.setAccessToken(accessToken);
    }

    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create setAlt(String alt) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.setAlt(alt);
    }

    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create setBearerToken(String bearerToken) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.setBearerToken(bearerToken);
    }

    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create setCallback(String callback) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.setCallback(callback);
    }

    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create setFields(String fields) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.setFields(fields);
    }

    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create setKey(String key) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.setKey(key);
    }

    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create setOauthToken(String oauthToken) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.setOauthToken(oauthToken);
    }

    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create setPp(Boolean pp) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.setPp(pp);
    }

    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create setPrettyPrint(Boolean prettyPrint) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create setQuotaUser(String quotaUser) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.setQuotaUser(quotaUser);
    }

    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create setUploadType(String uploadType) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.setUploadType(uploadType);
    }

    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create setUploadProtocol(String uploadProtocol) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.setUploadProtocol(uploadProtocol);
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Assigns without the constructor's checkNotNull and returns this for chaining.
     */
    public AccessPoints$Devices$Operations$MacAddresses$Create setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
        return this;
    }

    /**
     * Narrowed generic setter for parameters that lack a dedicated method.
     */
    @Override
    public AccessPoints$Devices$Operations$MacAddresses$Create set(String parameterName, Object value) {
        return (AccessPoints$Devices$Operations$MacAddresses$Create) super.set(parameterName, value);
    }
}
